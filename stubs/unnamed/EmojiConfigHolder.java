// Stand-in for EmojiCompat's default-config loader (EmojiConfigHolder): the context the config is made for.
package unnamed;

import android.content.Context;

public class EmojiConfigHolder {
    public final Context context;

    public EmojiConfigHolder(Context context) {
        this.context = context;
    }
}
