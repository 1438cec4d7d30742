/* Stand-in for Play services Tasks' Task: completes once, then runs its queued listeners. */
package tasks;

import executors.DirectExecutor;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class Task {
    /** Listeners waiting for the outcome; dispatch() hands each to the outcome exactly once. */
    public final Queue<CompletionListener> listenerQueue = new ConcurrentLinkedQueue<>();

    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    /** Only the first outcome counts. */
    private void complete(Object result, Exception exception) {
        synchronized (this) {
            // A second outcome is silently dropped, whereas the Play services setResult and
            // setException throw on a task that is already complete.
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        dispatch();
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // This throws a plain RuntimeException, whereas Play services throws
            // RuntimeExecutionException.
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Once the task is complete, passes it to every queued listener and empties the queue. */
    public void dispatch() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        CompletionListener listener;
        while ((listener = listenerQueue.poll()) != null) {
            listener.onComplete(this);
        }
    }

    /**
     * On success runs the continuation on the executor and takes the outcome of the task it
     * returns; a failure passes on.
     */
    public Task continueWith(Executor executor, Continuation continuation) {
        // The Play services continueWith runs on any outcome and takes the continuation's value.
        // This one skips on failure and adopts the returned task, as onSuccessTask does.
        return chain(executor, continuation, false);
    }

    /** Runs the continuation on the executor whatever the outcome and takes the outcome of the task it returns. */
    public Task execute(Executor executor, Continuation continuation) {
        return chain(executor, continuation, true);
    }

    private Task chain(Executor executor, final Continuation continuation, final boolean always) {
        final Task next = new Task();
        listenerQueue.add(new CompletionListener(executor, done -> {
            Exception failure = done.getException();
            if (failure != null && !always) {
                next.setException(failure);
                return;
            }
            try {
                final Task produced = continuation.then(done);
                produced.listenerQueue.add(new CompletionListener(DirectExecutor.INSTANCE, next::adopt));
                produced.dispatch();
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        dispatch();
        return next;
    }

    private void adopt(Task source) {
        Exception failure = source.getException();
        if (failure != null) {
            setException(failure);
        } else {
            setResult(source.getResult());
        }
    }

    /** Runs the listener on the main thread once the task is complete. */
    public Task onComplete(CompleteListener listener) {
        return listen(MainExecutors.MAIN, listener);
    }

    public Task addOnSuccessListener(Executor executor, final SuccessListener listener) {
        return listen(executor, done -> {
            if (done.isSuccessful()) {
                listener.onSuccess(done.getResult());
            }
        });
    }

    public Task addOnFailureListener(Executor executor, final FailureListener listener) {
        return listen(executor, done -> {
            Exception failure = done.getException();
            if (failure != null) {
                listener.onFailure(failure);
            }
        });
    }

    private Task listen(Executor executor, CompleteListener listener) {
        listenerQueue.add(new CompletionListener(executor, listener));
        dispatch();
        return this;
    }
}
