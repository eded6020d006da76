/*
 * Contract for a popup menu: show state, dismissal, list adapter, selection, title, background,
 * size and horizontal and vertical offsets.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface MenuPopup {
    void dismiss();

    Drawable getBackground();

    int getHorizontalOffset();

    CharSequence getTitle();

    int getVerticalOffset();

    boolean isShowing();

    void setAdapter(ListAdapter adapter);

    void setBackground(Drawable background);

    /**
     * Horizontal and vertical offsets each have a matching getter returning the current value.
     */
    void setHorizontalOffset(int mHorizontalOffset);

    void setSelection(int position);

    void setSize(int width, int height);

    void setTitle(CharSequence title);

    void setVerticalOffset(int mVerticalOffset);
}
