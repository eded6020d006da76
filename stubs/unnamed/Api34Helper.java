// Stand-in for androidx.emoji2's EmojiExclusions_Api34: from API 34 no emoji need excluding.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class Api34Helper {
    public static Set create() {
        return Collections.emptySet();
    }
}
