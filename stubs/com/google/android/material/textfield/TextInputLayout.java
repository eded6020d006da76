// Stand-in for Material's TextInputLayout: N0 is a class constant, d the input frame it lays out.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public static int N0;
    public View d;
}
