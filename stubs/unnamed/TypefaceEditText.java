// Stand-in for an edit text with a custom font: applyTypeface sets the font once it has loaded.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.EditText;

public class TypefaceEditText extends EditText {
    public TypefaceEditText(Context context) {
        super(context);
    }

    public static void applyTypeface(TypefaceEditText view, Typeface typeface) {
        view.setTypeface(typeface);
    }
}
