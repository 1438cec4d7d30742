/*
 * Runs background loading in one of two modes, chosen by which constructor is used. Mode 0 lists
 * the regular files of a directory into a FileAdapter for FilesActivity. Mode 1 builds an ad
 * request string for an AdLoader. doInBackground produces the result and onPostExecute applies it,
 * both switching on the same mode and casting target the same way.
 */
package app.ui;

import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import com.valnerix.chat.FilesActivity;
import com.valnerix.chat.R;
import com.google.android.gms.internal.ads.AdData;
import com.google.android.gms.internal.ads.AdDataException;
import com.google.android.gms.internal.ads.AdServerPathFlag;
import com.mbridge.msdk.video.bt.a.Strings;

import ads.AdLoader;
import common.FileAdapter;
import logging.Logger;
import params.AdParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DataLoadTask extends AsyncTask {
    /**
     * 0 means target is a FilesActivity and 1 means an AdLoader. Both callbacks rely on this
     * pairing for their casts.
     */
    public final int mode;
    public final Object target;

    /**
     * this is for FilesActivity.
     */
    public DataLoadTask(FilesActivity activity) {
        this.mode = 0;
        this.target = activity;
    }

    /**
     * this is for ads mode.
     */
    public DataLoadTask(AdLoader loader) {
        this.mode = 1;
        this.target = loader;
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        switch (this.mode) {
            case 0:
                // Only the first argument passed to execute is scanned.
                File rootDir = ((File[]) objects)[0];
                FileAdapter adapter;
                // listFiles returns null when the path is not a readable directory, and
                // Arrays.asList then throws. The catch turns that, or any other failure, into an
                // empty adapter, so onPostExecute shows the empty text.
                try {
                    // FileOnlyFilter drops subdirectories, so only regular files at the top level
                    // are listed.
                    List<File> allFiles = Arrays.asList(rootDir.listFiles(new FileOnlyFilter()));
                    adapter = new FileAdapter(((FilesActivity) this.target).activity, allFiles);
                } catch (Exception e) {
                    e.printStackTrace();
                    adapter = new FileAdapter(((FilesActivity) this.target).activity, new ArrayList());
                }
                return adapter;
            default:
                // Waits at most one second for the ad data future. On interruption, failure or
                // timeout the error is logged, adData keeps its earlier value (possibly null), and
                // the request is still built.
                try {
                    ((AdLoader) this.target).adData = (AdData) ((AdLoader) this.target).future.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e) {
                    Logger.error("", e);
                } catch (TimeoutException e) {
                    Logger.error("", e);
                }
                // start creating payload...
                Uri.Builder builder = new Uri.Builder();
                // The path comes from AdServerPathFlag.instance and is appended as already
                // encoded.
                builder.scheme("https://").appendEncodedPath((String) AdServerPathFlag.instance.get());
                AdParams params = ((AdLoader) this.target).params;
                // The three fixed parameters come first, then every entry of params.extras in the
                // map's iteration order. Each value is cast to String, so a non-String value
                // throws ClassCastException.
                builder.appendQueryParameter("query", params.query);
                builder.appendQueryParameter("pubId", params.publisherId);
                builder.appendQueryParameter("mappver", params.appVersion);
                Map extras = params.extras;
                for (String key : (Set<String>) extras.keySet()) {
                    builder.appendQueryParameter(key, (String) extras.get(key));
                }
                Uri uri = builder.build();
                // Ad data is applied only when present; if that step throws AdDataException, the plain
                // URI is kept.
                if (((AdLoader) this.target).adData != null) {
                    try {
                        uri = AdData.appendSignals(uri, ((AdLoader) this.target).adData.signalSource.getSignals(((AdLoader) this.target).context));
                    } catch (AdDataException e) {
                        Logger.error("Unable to process ad data", e);
                    }
                }
                // Only the encoded query part of the built Uri is used here, joined by
                // Strings.concat with the unit id and "#".
                String uriStr = Strings.concat(((AdLoader) this.target).getUnitId(), "#", uri.getEncodedQuery());
                return uriStr;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                FileAdapter adapter = (FileAdapter) result;
                // An empty adapter is still attached while the list is hidden and the empty text
                // shown. A non-empty result only makes the list visible and leaves the empty text
                // as it was.
                if (adapter.getItemCount() == 0) {
                    ((FilesActivity) this.target).findViewById(R.id.empty_text).setVisibility(View.VISIBLE);
                    ((FilesActivity) this.target).fileList.setVisibility(View.GONE);
                    ((FilesActivity) this.target).fileList.setAdapter(adapter);
                } else {
                    ((FilesActivity) this.target).fileList.setVisibility(View.VISIBLE);
                    ((FilesActivity) this.target).fileList.setAdapter(adapter);
                }
                break;
            default:
                String url = (String) result;
                // Nothing is loaded when the result is null or the loader has no WebView.
                if (((AdLoader) this.target).webView != null && url != null) {
                    ((AdLoader) this.target).webView.loadUrl(url);
                }
                break;
        }
    }
}
