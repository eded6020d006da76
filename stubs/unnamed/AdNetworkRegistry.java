// Stand-in for the mediation SDK's ad network lists.
package unnamed;

import java.util.ArrayList;

public final class AdNetworkRegistry {
    public static final ArrayList networks = new ArrayList();
}
