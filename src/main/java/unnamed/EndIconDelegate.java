/*
 * Base for the behaviours that drive an end icon inside a text input layout. Its overridable hooks
 * default to neutral values (zero ids and modes, null listeners, no-op callbacks), so a subclass
 * overrides only what it needs. The constructor caches the host's layout, icon button and context,
 * and refreshIconState hands control back to the host to redraw the icon.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate
{
    public final Context context;

    public final EndIconLayout host;

    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;

    /**
     * Reads the host's fields at construction, so the host must already have textInputLayout and
     * endIconView set; later changes on the host are not seen here.
     */
    public EndIconDelegate(EndIconLayout host)
    {
        this.textInputLayout = host.textInputLayout;
        this.host = host;
        this.context = host.getContext();
        this.endIconView = host.endIconView;
    }

    public int getIconResId()
    {
        return 0;
    }

    public int getIconMode()
    {
        return 0;
    }

    public View.OnFocusChangeListener getOnFocusChangeListener()
    {
        return null;
    }

    public View.OnClickListener getOnIconClickListener()
    {
        return null;
    }

    public View.OnFocusChangeListener getEditTextFocusListener()
    {
        return null;
    }

    public AccessibilityStateListener getAccessibilityDelegate()
    {
        return null;
    }

    public boolean isValidIconMode(int iconMode)
    {
        return true;
    }

    public boolean isTextWatcherEnabled()
    {
        return false;
    }

    public void setEditText(EditText editText) {}

    /**
     * A type check only, so any subclass of PasswordToggleDelegate also counts.
     */
    public boolean isPasswordToggle()
    {
        return (this instanceof PasswordToggleDelegate);
    }

    public final void refreshIconState()
    {
        host.updateEndIcon(false);
    }

    public void setUp() {}

    public void tearDown() {}

    public void onInitializeAccessibilityNodeInfo(
            AccessibilityNodeInfoWrapper accessibilityNode
    )
    {
    }

    public void onAccessibilityEvent(AccessibilityEvent event) {}

    public void onVisibilityChanged(boolean isVisible) {}

    public void onAttached() {}

    public void onDetached() {}
}
