// Stand-in for the mediation SDK legacy adapter's pre-roll cache: IMA loaders and slots by zone.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PrerollAdCache {
    public final Map loaders = new LinkedHashMap();
    public final Map<String, PrerollSlot> slots = new LinkedHashMap<>();
}
