// Stand-in for the mediation SDK's list of the Mediator's sub-components (none here).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MediatorSubComponents {
    public static final List<SubComponent> all = Collections.emptyList();
}
