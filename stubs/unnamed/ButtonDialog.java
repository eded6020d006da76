// Stand-in for a dialog with positive and negative buttons that report to one click listener.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class ButtonDialog extends Dialog {
    public DialogInterface.OnClickListener clickListener;

    public ButtonDialog(Context context) {
        super(context);
    }
}
