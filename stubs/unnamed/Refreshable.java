// Stand-in for a library callback of unknown origin that refreshes its owner.
package unnamed;

public interface Refreshable {
    void refresh();
}
