/* Stand-in for the ads SDK's ad request: the extras its builder held when it was built. */
package h3;

import android.os.Bundle;

public class g_2 {
    private final Bundle extras;

    public g_2(f_2 builder) {
        extras = new Bundle(builder.extras);
    }

    public Bundle getExtras() {
        return extras;
    }
}
