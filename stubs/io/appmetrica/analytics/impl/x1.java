// Stand-in for an AppMetrica internal class (obfuscated as x1): a, b and d are its posted steps
// (b activates with a context and config), each kept as a run count.
package io.appmetrica.analytics.impl;

import android.content.Context;

import io.appmetrica.analytics.AppMetricaConfig;

public class x1 {
    public static int staticRuns;
    public int runs;

    public static void a(Object[] args) {
        staticRuns++;
    }

    public void b(Context context, AppMetricaConfig config) {
        this.runs++;
    }

    public void d() {
        this.runs++;
    }
}
