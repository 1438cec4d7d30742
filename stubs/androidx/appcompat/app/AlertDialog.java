/* Stand-in for AndroidX AlertDialog (androidx.appcompat.app): its Builder is the framework's. */
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {
    /**
     * AndroidX's Builder is its own class, building AndroidX dialogs.
     */
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
