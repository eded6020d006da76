// Stand-in for AppCompat's R as its emoji text helper reads it: the AppCompatTextView styleable with
// its one attribute, emojiCompatEnabled. This app defines no such attribute, so no style sets it.
package androidx.appcompat;

public final class R {
    public static final class styleable {
        public static final int[] AppCompatTextView = {0x7f04ffff};
        public static final int AppCompatTextView_emojiCompatEnabled = 0;
    }
}
