/* Stand-in for Play services' main-thread HandlerExecutor: runs each command on the main Looper. */
package handlers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class UiExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
