// Stand-in for a library job handle of unknown origin (kotlinx.coroutines Job-like cancel).
package unnamed;

public interface Cancellable {
    void cancel(Throwable cause);
}
