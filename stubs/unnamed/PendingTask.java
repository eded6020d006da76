// Stand-in for a library's pending task: a Runnable posted on a CallbackHost's handler.
package unnamed;

public abstract class PendingTask implements Runnable {
}
