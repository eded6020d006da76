// Stand-in for the mediation SDK's ad storage: filled ads by id.
package unnamed;

import java.util.LinkedHashMap;

public final class StorageImpl {
    public final LinkedHashMap ads = new LinkedHashMap();
}
