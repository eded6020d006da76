// Stand-in for Material's SideSheetBehavior: i is its drag helper, h its state, w sets the state.
package com.google.android.material.sidesheet;

import unnamed.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void w(int state) {
        this.h = state;
    }
}
