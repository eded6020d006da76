/*
 * Click listener for one button of a ButtonDialog that forwards the click to the dialog's
 * clickListener as a DialogInterface button constant, chosen from the index captured at
 * construction.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener
{
    /**
     * Captured once, so a given listener reports the same button on every click.
     */
    public final int buttonIndex;
    public final ButtonDialog dialog;

    public DialogButtonListener(ButtonDialog dialog, int buttonIndex)
    {
        this.buttonIndex = buttonIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        int index = this.buttonIndex;
        ButtonDialog dialog = this.dialog;

        // Index 0 reports BUTTON_POSITIVE. Every other index, not only 1, reports BUTTON_NEGATIVE
        // to the dialog's listener.
        switch (index)
        {
            case 0:
                dialog.clickListener.onClick( dialog, DialogInterface.BUTTON_POSITIVE ); return;
            default:
                dialog.clickListener.onClick( dialog, DialogInterface.BUTTON_NEGATIVE );
                return;

        }
    }
}
