/* Stand-in for AndroidX ContextCompat (androidx.core.content), under its shrunk names. */
package androidx.core.app;

import android.content.Context;
import android.os.Build;
import android.os.Process;

public final class i_2 {
    /** The lock object. */
    public static final Object a = new Object();

    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** getColor. */
    @SuppressWarnings("deprecation")
    public static int b(Context context, int id) {
        return Build.VERSION.SDK_INT >= 23 ? context.getColor(id) : context.getResources().getColor(id);
    }
}
