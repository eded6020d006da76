// Stand-in for a change listener of unknown origin.
package unnamed;

public interface ChangeListener {
    void onChanged();
}
