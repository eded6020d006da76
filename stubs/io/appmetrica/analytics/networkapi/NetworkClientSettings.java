// Stand-in for AppMetrica's network API module (io.appmetrica.analytics.networkapi.NetworkClientSettings).
package io.appmetrica.analytics.networkapi;

public class NetworkClientSettings {
    public final Boolean collectMetrics;
    public final int maxResponseSize;

    public NetworkClientSettings(Boolean collectMetrics, int maxResponseSize) {
        this.collectMetrics = collectMetrics;
        this.maxResponseSize = maxResponseSize;
    }
}
