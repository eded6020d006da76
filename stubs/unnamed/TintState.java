// Stand-in for Material's MaterialCheckBox tint state: its tint list and the current drawable state.
package unnamed;

import android.content.res.ColorStateList;

public class TintState {
    public ColorStateList tintList;
    public int[] stateSet = new int[0];
}
