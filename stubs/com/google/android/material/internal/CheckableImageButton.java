// Stand-in for Material's CheckableImageButton: d is its checked state, e whether it is checkable.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.ImageButton;

import unnamed.AccessibilityDelegateAdapter;

public class CheckableImageButton extends ImageButton {
    public boolean d;
    public boolean e = true;

    public CheckableImageButton(Context context) {
        super(context);
        setAccessibilityDelegate(new AccessibilityDelegateAdapter(this, 1).bridge);
    }
}
