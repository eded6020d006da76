// Stand-in for AppMetrica's network API module (io.appmetrica.analytics.networkapi.Call, not on
// Maven Central): one request that execute() performs.
package io.appmetrica.analytics.networkapi;

public abstract class Call {
    public abstract Response execute();
}
