// Stand-in for an AppMetrica internal (shipped short name J2): the device's memory state.
package io.appmetrica.analytics.impl;

import android.app.ActivityManager;

public final class J2 {
    public static Object c(ActivityManager activityManager) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }
}
