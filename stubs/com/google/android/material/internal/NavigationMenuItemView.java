// Stand-in for Material's NavigationMenuItemView: x is whether its item is checkable.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.AccessibilityDelegateAdapter;

public class NavigationMenuItemView extends FrameLayout {
    public boolean x;

    public NavigationMenuItemView(Context context) {
        super(context);
        setAccessibilityDelegate(new AccessibilityDelegateAdapter(this, 3).bridge);
    }
}
