/* Stand-in for the ads SDK's ad request builder: collects the network extras of a request. */
package h3;

import android.os.Bundle;

public class f_2 {
    final Bundle extras = new Bundle();

    /** Adds network extras; the return value lets calls chain. */
    public f_2 a(Bundle networkExtras) {
        extras.putAll(networkExtras);
        return this;
    }

    public g_2 b() {
        return new g_2(this);
    }
}
