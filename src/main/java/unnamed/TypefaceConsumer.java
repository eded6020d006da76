/*
 * Applies a delivered Typeface to its TextView, with the kind choosing the applier: 0 for
 * TypefaceTextView, 1 for TypefaceButton, and any other value for TypefaceEditText. The view must
 * be the matching subclass, or the cast throws ClassCastException.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceConsumer implements androidx.core.util.Consumer {
    public final TextView textView;
    public final int kind;

    public TypefaceConsumer(TextView textView, int kind) {
        this.kind = kind;
        this.textView = textView;
    }

    @Override
    public final void accept(Object typeface) {
        int kind = this.kind;
        Typeface loadedTypeface = (Typeface) typeface;
        TextView textView = this.textView;
        switch (kind) {
            case 0:
                TypefaceTextView.applyTypeface((TypefaceTextView) textView, loadedTypeface);
                break;
            case 1:
                TypefaceButton.applyTypeface((TypefaceButton) textView, loadedTypeface);
                break;
            default:
                TypefaceEditText.applyTypeface((TypefaceEditText) textView, loadedTypeface);
                break;
        }
    }
}
