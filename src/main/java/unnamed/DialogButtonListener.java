package unnamed;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener
{
    public final int buttonIndex;
    public final ButtonDialog dialog;

    public DialogButtonListener(ButtonDialog dialog, int buttonIndex)
    {
        this.buttonIndex = buttonIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it)
    {
        int index = this.buttonIndex;
        ButtonDialog vars = this.dialog;

        // Index 0 reports -1. Every other index, not only 1, reports -2 to the dialog's listener.
        switch (index)
        {
            case 0:
                vars.clickListener.onClick( vars, -1 ); return; // positive button
            default:
                vars.clickListener.onClick( vars, -2 );// negative button
                return;

        }
    }
}
