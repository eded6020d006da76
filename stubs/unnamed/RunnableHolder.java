// Stand-in for a library holder of one pending runnable (origin unknown).
package unnamed;

public class RunnableHolder {
    public Runnable pending;
}
