/*
 * Holds a primary component, a secondary component and an int mode in final fields, with no
 * behavior of its own.
 */
package unnamed;

public final class RequestConfig {
    public final PrimaryComponent primary;
    public final SecondaryComponent secondary;
    public final int mode;

    public RequestConfig(PrimaryComponent primary, SecondaryComponent secondary, int mode) {
        this.primary = primary;
        this.secondary = secondary;
        this.mode = mode;
    }
}
