// Stand-in for Material's BottomSheetBehavior (obfuscated member W = its callbacks).
package com.google.android.material.bottomsheet;

import java.util.ArrayList;

public class BottomSheetBehavior {
    public final ArrayList W = new ArrayList();
}
