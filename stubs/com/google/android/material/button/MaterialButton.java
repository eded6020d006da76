// Stand-in for Material's MaterialButton: p is its checked state.
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

public class MaterialButton extends Button {
    public boolean p;

    public MaterialButton(Context context) {
        super(context);
    }
}
