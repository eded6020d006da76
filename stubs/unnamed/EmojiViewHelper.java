// Stand-in for androidx.emoji2's EmojiTextViewHelper.HelperInternal19: turns emoji processing of a
// text view on or off.
package unnamed;

public class EmojiViewHelper {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // The compat form only records the wish; processing follows it once EmojiCompat has loaded.
    public void setEnabledCompat(boolean enabled) {
        this.enabled = enabled;
    }
}
