// Stand-in for Material's MaterialButtonToggleGroup: c(i) tells whether child i is visible; each
// child button gets the group's accessibility delegate.
package com.google.android.material.button;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.AccessibilityDelegateAdapter;

public class MaterialButtonToggleGroup extends LinearLayout {
    public static int k = 0;

    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setAccessibilityDelegate(new AccessibilityDelegateAdapter(this, 2).bridge);
    }

    public boolean c(int index) {
        return getChildAt(index).getVisibility() != View.GONE;
    }
}
