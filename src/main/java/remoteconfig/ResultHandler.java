/*
 * A single class serves every config task hook, so each method behaves the same wherever it is
 * attached. then replaces the previous task's result with a finished task whose result is null.
 * onComplete finds the registered splash through Bootstrap and counts its config latch down. The
 * two listeners only log.
 */
package remoteconfig;

import android.util.Log;

import boot.Bootstrap;

import com.valnerix.chat.SplashActivity;

import tasks.CompleteListener;
import tasks.Continuation;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.Task;

import util.TaskUtils;

/**
 * The config callbacks of Splash and Main. As a continuation (after storing the defaults, after a
 * fetch) it ends in an empty result; on completion of the activation it opens the splash's config
 * latch, whatever the outcome; it logs the activation's result or failure. The int
 * selects nothing: each callback is used with one index only.
 */
public final class ResultHandler implements Continuation, CompleteListener, SuccessListener, FailureListener {
    private static final String TAG = "SplashActivity";

    public ResultHandler(int index) {
    }

    @Override
    public Task then(Task task) {
        // The earlier result is dropped; the chain only needs to know that the step finished.
        return TaskUtils.forResult(null);
    }

    @Override
    public void onComplete(Task task) {
        // Null once the splash has been collected or if none registered; in that case nothing is
        // released.
        SplashActivity splash = Bootstrap.getInstance().current();
        if (splash != null) {
            // Counting down an open latch does nothing, so both this call and the 4 s timeout step
            // may run.
            splash.configLatch.countDown();
        }
    }

    @Override
    public void onSuccess(Object result) {
        Log.d(TAG, "Config params updated: " + result);
    }

    @Override
    public void onFailure(Exception exception) {
        Log.w(TAG, "Config fetch or activation failed", exception);
    }
}
