// Stand-in for Material's CarouselLayoutManager: n0 is its posted keyline refresh, kept here as a
// refresh count.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public int refreshCount;

    public void n0() {
        this.refreshCount++;
    }
}
