// Stand-in for Play services measurement's flag registry: the flags created so far.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementFlagRegistry {
    public static final List registeredFlags = new ArrayList();
}
