// Stand-in for AppMetrica's core utils (io.appmetrica.analytics.coreutils.internal.time.SystemTimeProvider).
package io.appmetrica.analytics.coreutils.internal.time;

public class SystemTimeProvider {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
