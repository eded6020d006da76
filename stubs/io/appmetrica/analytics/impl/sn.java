// Stand-in for AppMetrica's activity naming helper (obfuscated as sn): the activity's class name.
package io.appmetrica.analytics.impl;

import android.app.Activity;

public final class sn {
    public static String b(Activity activity) {
        return activity.getClass().getName();
    }
}
