/*
 * Gives the page's script bridge a fixed reference to the main screen.
 */
package bridge;

import com.valnerix.chat.MainActivity;

/**
 * The page's "JsApi" bridge, bound to the main screen.
 */
public final class JsApi {
    public final MainActivity activity;

    public JsApi(MainActivity activity) {
        this.activity = activity;
    }
}
