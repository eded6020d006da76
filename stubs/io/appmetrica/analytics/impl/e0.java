// Stand-in for AppMetrica's library adapter activator (impl.e0, its activate task).
package io.appmetrica.analytics.impl;

import android.content.Context;

import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

public class e0 {
    public Context context;
    public AppMetricaLibraryAdapterConfig config;

    // The library adapter is activated with its config.
    public static void a(e0 activator, Context context, AppMetricaLibraryAdapterConfig config) {
        activator.context = context;
        activator.config = config;
    }
}
