// Stand-in for Firebase Crashlytics' CrashlyticsCore (the recordException task): keeps the non-fatals it records.
package com.google.firebase.crashlytics.internal.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CrashlyticsCore {
    public final List<Object[]> nonFatals = new ArrayList<>();

    // The non-fatal is written down with its custom keys.
    public static void i(CrashlyticsCore core, Throwable error, Map customKeys) {
        core.nonFatals.add(new Object[]{error, customKeys});
    }
}
