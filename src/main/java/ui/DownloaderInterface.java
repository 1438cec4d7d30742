/*
 * Exposed to page script, it decodes base64 data, writes it to the public Downloads folder under a
 * free name and reports the outcome in a toast. Bridge calls do not arrive on the main thread, so
 * the toast is posted to the main looper.
 */
package ui;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The page's "Downloader": saves a downloaded file in the public Downloads folder and says so.
 */
public final class DownloaderInterface {
    public final Context context;

    public DownloaderInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void download(String base64Data, String fileName, String mimeType) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Creates the folder if missing; the result is ignored, and a failure shows up as an
        // IOException when the file is opened.
        dir.mkdirs();
        File file = new File(dir, fileName);
        // Example: if "a.png" exists, it tries "1_a.png", then "2_a.png", until a name is free.
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, i + "_" + fileName);
        }
        String message;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(base64Data, Base64.DEFAULT));
            message = "Saved to Downloads: " + file.getName();
        } catch (IOException | IllegalArgumentException e) {
            Log.e("Downloader", "download not saved", e);
            message = "Download failed: " + fileName;
        }
        // Copied into an effectively final local so the lambda can capture it.
        String text = message;
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_LONG).show());
    }
}
