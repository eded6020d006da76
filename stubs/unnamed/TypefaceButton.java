// Stand-in for a button with a custom font: applyTypeface sets the font once it has loaded.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;

public class TypefaceButton extends Button {
    public TypefaceButton(Context context) {
        super(context);
    }

    public static void applyTypeface(TypefaceButton view, Typeface typeface) {
        view.setTypeface(typeface);
    }
}
