// Stand-in for Material's EndCompoundLayout: the end icon of a TextInputLayout and its delegate.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public class EndIconLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;

    public EndIconLayout(Context context, TextInputLayout textInputLayout) {
        super(context);
        this.textInputLayout = textInputLayout;
        this.endIconView = new CheckableImageButton(context);
        addView(this.endIconView);
    }

    // Redraws the end icon from its current state; force is kept for the delegate's call.
    public void updateEndIcon(boolean force) {
        this.endIconView.refreshDrawableState();
    }
}
