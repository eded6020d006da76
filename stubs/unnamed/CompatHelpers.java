// Stand-in for androidx.emoji2's EmojiExclusions_Reflections: the platform's emoji consistency set,
// read by reflection, or none.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class CompatHelpers {
    public static Set createDefault() {
        try {
            Object set = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
            return set instanceof Set ? (Set) set : Collections.emptySet();
        } catch (Throwable e) {
            return Collections.emptySet();
        }
    }
}
