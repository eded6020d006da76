// Stand-in for Play services' TaskCompletionSource: holds a task's outcome.
package unnamed;

public class TaskCompletionSource {
    public Object result;
    public Exception exception;
    public boolean complete;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    public void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }
}
