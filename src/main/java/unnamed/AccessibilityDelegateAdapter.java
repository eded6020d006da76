/*
 * Supplies accessibility behaviour for several Material widgets from one delegate, where kind
 * picks both the cast applied to target and the work done after the base behaviour. Kind 0 treats
 * target as a NavigationDismissState and offers a dismiss action that cancels it; kind 1 copies a
 * CheckableImageButton's fields into events and nodes; kind 2 reports a button's column within a
 * MaterialButtonToggleGroup; any other kind sets checkable from a NavigationMenuItemView field.
 * For kind 0, node setup and action handling must agree, because the dismiss action offered by one
 * is carried out by the other.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateBase {
    /**
     * Chooses the branch in every override, and it must match the runtime type of target or the
     * casts below throw ClassCastException.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public AccessibilityDelegateAdapter(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.AccessibilityDelegateBase
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Only kind 1 adds anything here; kind 0, kind 2 and any other kind just run the base
        // event setup.
        switch (this.kind) {
            case 0:
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
            case 1:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // Set after the base fills in the event, so the button's d field wins as the
                // checked state.
                accessibilityEvent.setChecked(((CheckableImageButton) this.target).d);
                return;
        }
    }

    @Override // unnamed.AccessibilityDelegateBase
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        switch (this.kind) {
            case 0:
                // Only ACTION_DISMISS on a cancelable target is consumed here; a dismiss on a
                // target that can't be cancelled, and every other action, goes to the base, whose
                // result is returned unchanged.
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    NavigationDismissState navigationDismissState = (NavigationDismissState) this.target;
                    if (navigationDismissState.cancelable) {
                        navigationDismissState.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(view, action, bundle);
            default:
                return super.performAccessibilityAction(view, action, bundle);
        }
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper nodeInfo) {
        int kind = this.kind;
        int child = 0;
        KeyEvent.Callback target = this.target;
        View.AccessibilityDelegate delegate = this.originalDelegate;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        // Each branch first lets the base's delegate fill the node and then overrides chosen
        // properties, so the values set below replace what that delegate chose.
        switch (kind) {
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Dismiss is offered only while the target is cancelable, the same check
                // performAccessibilityAction makes; otherwise the node is marked not dismissable.
                if (((NavigationDismissState) target).cancelable) {
                    nodeInfo.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
                    accessibilityNodeInfo.setDismissable(true);
                    return;
                } else {
                    accessibilityNodeInfo.setDismissable(false);
                    return;
                }
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) target;
                // The same d field used for events supplies the checked flag, and e supplies
                // checkable.
                accessibilityNodeInfo.setCheckable(checkableImageButton.e);
                accessibilityNodeInfo.setChecked(checkableImageButton.d);
                return;
            case 2:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) target;
                int index = -1;
                // Position among the visible buttons that precede this one, or -1 if not a child
                if (view instanceof MaterialButton) {
                    // Walks the children in order until it reaches view, counting earlier
                    // MaterialButton children for which c(child) is true. Example: children A
                    // (button, c true), B (plain view), C (button, c false), then view give index
                    // 1; if view is never found the index falls back to -1.
                    index = 0;
                    while (true) {
                        if (child < materialButtonToggleGroup.getChildCount()) {
                            if (materialButtonToggleGroup.getChildAt(child) == view) {
                                break;
                            } else {
                                if ((materialButtonToggleGroup.getChildAt(child) instanceof MaterialButton) && materialButtonToggleGroup.c(child)) {
                                    index++;
                                }
                                child++;
                            }
                        } else {
                            index = -1;
                            break;
                        }
                    }
                }
                // Describes a single-row cell: row 0, column index, spans of one, not a heading,
                // with the button's p field passed as the selected flag.
                accessibilityNodeInfo.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, index, 1, false, ((MaterialButton) view).p));
                return;
            default:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Only checkable is set, from x; the checked state stays as the base's delegate
                // left it.
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) target).x);
                return;
        }
    }
}
