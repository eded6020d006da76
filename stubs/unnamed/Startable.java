// Stand-in for a component that is started once its process is up.
package unnamed;

public interface Startable {
    void start();
}
