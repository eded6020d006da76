// Stand-in for a library callback of unknown origin that switches something on or off.
package unnamed;

public interface ToggleController {
    void setActive(boolean active);
}
