/*
 * Starts an activity from any context, passing the intent and launch options straight to the
 * context.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityStarter {

    public static void start(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
