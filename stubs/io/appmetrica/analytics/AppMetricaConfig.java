// Stand-in for io.appmetrica.analytics.AppMetricaConfig: holds what the app sets.
package io.appmetrica.analytics;

/**
 * Keeps only API key, location tracking and session timeout; AppMetrica's builder also sets
 * logging and more.
 */
public class AppMetricaConfig {
    public final String apiKey;
    public final Boolean locationTracking;
    public final Integer sessionTimeout;

    AppMetricaConfig(Builder builder) {
        this.apiKey = builder.apiKey;
        this.locationTracking = builder.locationTracking;
        this.sessionTimeout = builder.sessionTimeout;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        final String apiKey;
        Boolean locationTracking;
        Integer sessionTimeout;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLocationTracking(boolean enabled) {
            this.locationTracking = enabled;
            return this;
        }

        public Builder withSessionTimeout(int seconds) {
            this.sessionTimeout = seconds;
            return this;
        }

        public AppMetricaConfig build() {
            return new AppMetricaConfig(this);
        }
    }
}
