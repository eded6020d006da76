// Stand-in for AppMetrica's plugin reporter (impl.O0, its reportError task): keeps the errors reported.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.ArrayList;
import java.util.List;

public class O0 {
    public final List<Object[]> reportedErrors = new ArrayList<>();

    // The plugin's error is reported with its message.
    public static void a(O0 reporter, PluginErrorDetails details, String message) {
        reporter.reportedErrors.add(new Object[]{details, message});
    }
}
