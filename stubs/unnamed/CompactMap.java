// Stand-in for androidx's SimpleArrayMap.
package unnamed;

import java.util.HashMap;

public final class CompactMap extends HashMap {
    public CompactMap(int capacity) {
        super();
    }
}
