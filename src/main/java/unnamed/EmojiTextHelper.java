/*
 * Reads the emojiCompatEnabled attribute from a TextView's AppCompat style and passes emoji on/off
 * settings to the EmojiViewHelper held as the delegate of a TextHelperHolder.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.R;

public final class EmojiTextHelper {
    public final TextView textView;
    public final TextHelperHolder emojiHelper;

    public EmojiTextHelper(TextView textView) {
        this.textView = textView;
        this.emojiHelper = new TextHelperHolder(textView);
    }

    /**
     * Emoji support defaults to enabled when the attribute is absent. The typed array is recycled
     * in finally, so it is released even if reading throws. The setting is applied only after
     * recycling.
     */
    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        boolean emojiEnabled;
        TypedArray typedArray = this.textView.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);
        try {
            if (typedArray.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled)) {
                emojiEnabled = typedArray.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true);
            } else {
                emojiEnabled = true;
            }
        } finally {
            typedArray.recycle();
        }
        setEmojiEnabledCompat(emojiEnabled);
    }

    /**
     * Both setters cast the delegate to EmojiViewHelper, so they need that delegate type.
     */
    public final void setEmojiEnabled(boolean enabled) {
        ((EmojiViewHelper) this.emojiHelper.delegate).setEnabled(enabled);
    }

    public final void setEmojiEnabledCompat(boolean enabled) {
        ((EmojiViewHelper) this.emojiHelper.delegate).setEnabledCompat(enabled);
    }
}
