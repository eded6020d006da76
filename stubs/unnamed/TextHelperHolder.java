// Stand-in for a holder of a delegate (the SDK's show logger here; EmojiCompat's text view helper elsewhere).
package unnamed;

public class TextHelperHolder {
    public final Object delegate;

    public TextHelperHolder(Object delegate) {
        this.delegate = delegate;
    }
}
