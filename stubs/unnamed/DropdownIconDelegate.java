// Stand-in for Material's DropdownMenuEndIconDelegate: the dropdown's text view, whether its popup
// was showing, and the expanded state shown on the view.
package unnamed;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupWasShowing;

    public void updateExpanded(boolean expanded) {
        this.autoCompleteView.setActivated(expanded);
    }
}
