/*
 * Prints a console line when the remote config activation task completes, without checking whether
 * it succeeded.
 */
package app.ui;

import tasks.CompleteListener;
import tasks.Task;

public final class RemoteConfigListener implements CompleteListener {

    @Override
    public final void onComplete(Task configUpdate) {
        System.out.println("Firebase remote config updated");
    }
}
