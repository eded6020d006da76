/*
 * Holds a HostComponent and passes that component's parent to the ComponentNode constructor.
 */
package unnamed;

public abstract class BaseComponentHolder extends ComponentNode {

    public final HostComponent component;

    public BaseComponentHolder(HostComponent component) {
        super(component.parent);
        this.component = component;
    }
}
