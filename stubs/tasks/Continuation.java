/* Stand-in for Play services Tasks' SuccessContinuation/Continuation: the next step, given the finished task. */
package tasks;

public interface Continuation {
    /**
     * This gets the finished task, whereas the Play services SuccessContinuation gets only its
     * result.
     */
    Task then(Task task) throws Exception;
}
