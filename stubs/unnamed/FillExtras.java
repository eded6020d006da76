// Stand-in for the mediation SDK's extra data of a fill.
package unnamed;

import java.util.Map;

public final class FillExtras {
    public final Map values;

    public FillExtras(Map values) {
        this.values = values;
    }
}
