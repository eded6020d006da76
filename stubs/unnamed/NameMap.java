// Stand-in for androidx.collection's ArrayMap as the vector drawable's name-to-node map.
package unnamed;

import java.util.HashMap;

public final class NameMap extends HashMap<String, Object> {
    public NameMap(int capacity) {
        super(capacity);
    }
}
