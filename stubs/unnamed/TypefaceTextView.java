// Stand-in for a text view with a custom font: applyTypeface sets the font once it has loaded.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class TypefaceTextView extends TextView {
    public TypefaceTextView(Context context) {
        super(context);
    }

    public static void applyTypeface(TypefaceTextView view, Typeface typeface) {
        view.setTypeface(typeface);
    }
}
