// Stand-in for the mediation SDK core's initializer base: each module is set up in two phases and may name sub-components.
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public abstract class ComponentInitializer {
    public abstract void preInitialize(Context context);

    public abstract void postInitialize(Context context);

    public List<SubComponent> getSubComponents() {
        return Collections.emptyList();
    }
}
