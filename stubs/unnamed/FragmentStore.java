// Stand-in for androidx.fragment's FragmentStore: active fragments by their "who" key.
package unnamed;

import java.util.HashMap;

public final class FragmentStore {
    public final HashMap<String, FragmentNode> active = new HashMap<>();

    public FragmentNode findByWho(String who) {
        return this.active.get(who);
    }
}
