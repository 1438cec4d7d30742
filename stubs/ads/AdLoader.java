/* Stand-in for the ads SDK's internal web-view ad loader that DataLoadTask's ad mode reads; compile-only. */
package ads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.AdData;

import java.util.concurrent.Future;

import params.AdParams;

public abstract class AdLoader {
    public AdData adData;
    public Future<?> future;
    public AdParams params;
    public Context context;
    public WebView webView;

    public abstract String getUnitId();
}
