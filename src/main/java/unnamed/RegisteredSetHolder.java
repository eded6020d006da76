/*
 * Gives each instance its own empty, insertion-ordered, publicly mutable set.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class RegisteredSetHolder extends BaseRegistry {

    public final LinkedHashSet registeredItems = new LinkedHashSet();
}
