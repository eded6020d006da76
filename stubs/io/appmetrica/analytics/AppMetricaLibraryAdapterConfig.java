// Stand-in for AppMetrica's AppMetricaLibraryAdapterConfig: the config a library adapter is activated with.
package io.appmetrica.analytics;

public class AppMetricaLibraryAdapterConfig {
}
