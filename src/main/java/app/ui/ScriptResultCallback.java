/*
 * Receives the result of a WebView script evaluation and acts on it according to kind. Kind 0 logs
 * the "first_seen_qr" analytics event and kind 1 logs "seen_qr", each only when the result is a
 * string longer than four characters. Any other kind writes the result to the debug log. The
 * payload is cast without checks: it must be a WebviewActivity for kinds 0 and 1 and a
 * WebviewInstance otherwise.
 */
package app.ui;

import android.util.Log;
import android.webkit.ValueCallback;

import com.valnerix.chat.WebviewActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import web.WebviewInstance;

public final class ScriptResultCallback implements ValueCallback
{
    public final int kind;
    public final Object payload;

    public ScriptResultCallback(int kind, Object payload)
    {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onReceiveValue(Object value)
    {
        switch(kind)
        {
            case 0:
            {
                WebviewActivity webviewActivity = (WebviewActivity)payload;
                if(value != null)
                {
                    // A five-character result logs the event, while a result of four characters or
                    // fewer, a non-string or null logs nothing.
                    if(value instanceof String && ((String)value).length() > 4)
                    {
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(webviewActivity.activity);
                        firebaseAnalytics.logEvent("first_seen_qr", null);
                    }
                }

                break;
            }
            case 1:
            {
                WebviewActivity webviewActivity = (WebviewActivity)payload;
                if(value != null)
                {
                    if(value instanceof String && ((String)value).length() > 4)
                    {
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(webviewActivity.activity);
                        firebaseAnalytics.logEvent("seen_qr", null);
                    }
                }

                break;
            }
            default:
            {
                WebviewInstance webviewInstance = (WebviewInstance)payload;
                // The cast expects a String or null; any other result type throws
                // ClassCastException.
                String code = (String)value;
                Log.d("WebviewInstance", "evalute javascript. " + code);

                break;
            }
        }
    }
}
