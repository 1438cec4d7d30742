/*
 * Opens the startup gate from the main screen and logs which screen did so; later calls only log.
 */
package startup;

import android.util.Log;

import com.valnerix.chat.MainActivity;

/**
 * Runs when the main screen has been created: startup is finished.
 */
public final class LaunchHelper {

    public static void onLaunch(MainActivity activity) {
        Gate.latch.countDown();
        Log.d("LaunchHelper", "Startup finished: " + activity.getLocalClassName());
    }
}
