// Stand-in for Play services tasks (not served here): the outcome of a call.
package f4;

public class g_2<T> {
    private boolean complete;
    private T result;
    private Throwable failure;

    /** Completes the task with a result. */
    public void m(T result) {
        this.result = result;
        this.complete = true;
    }

    /** Completes the task with a failure. */
    public void n(Throwable failure) {
        this.failure = failure;
        this.complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    /**
     * Gives null when incomplete or failed, where a Play services Task throws.
     */
    public T getResult() {
        return result;
    }

    public Throwable getException() {
        return failure;
    }
}
