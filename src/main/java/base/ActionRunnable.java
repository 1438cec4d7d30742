/*
 * Runs one deferred action for the thanks dialog, and mode decides which. Any mode other than 5
 * takes the feedback path. A post opens a new connection on each run, applies every JsonHeaders
 * entry, writes the body as UTF-8 and logs the response code. An I/O failure is logged and
 * dropped, so nothing reaches the caller.
 */
package base;

import android.util.Log;
import android.widget.Toast;

import app.rate.JsonHeaders;
import app.rate.ThanksDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The thanks dialog's work: mode 4 posts the feedback JSON in arg to the address that the
 * system property feedback.url names (with none set, it is only logged); mode 5 shows arg as a
 * long toast.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int mode;
    public final Object arg;

    public ActionRunnable(Object target, int mode, Object arg) {
        this.target = target;
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Mode 5 needs target to be a ThanksDialog and arg a String; the toast uses the dialog's
        // activity as its context.
        if (mode == 5) {
            Toast.makeText(((ThanksDialog) target).activity, (String) arg, Toast.LENGTH_LONG).show();
            return;
        }
        // An unset property yields the empty string, which sends the body to the log instead of
        // the network.
        String address = System.getProperty("feedback.url", "");
        String body = arg.toString();
        if (address.isEmpty()) {
            Log.i("Feedback", body);
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // JsonHeaders is iterated as a raw map, so every key and value must be a String or the
            // cast throws.
            for (Object header : new JsonHeaders().entrySet()) {
                Map.Entry entry = (Map.Entry) header;
                connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            // The stream is closed before the response code is read, so the whole body has been
            // written before the reply is awaited.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            Log.d("Feedback", "sent, response " + connection.getResponseCode());
            connection.disconnect();
        } catch (IOException e) {
            Log.w("Feedback", "feedback not sent", e);
        }
    }
}
