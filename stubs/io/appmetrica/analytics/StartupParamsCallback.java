// Stand-in for io.appmetrica.analytics.StartupParamsCallback.
package io.appmetrica.analytics;

public interface StartupParamsCallback {
    void onReceive(Result result);

    void onRequestError(Reason reason, Result result);

    enum Reason {
        UNKNOWN, NETWORK, INVALID_RESPONSE
    }

    class Result {
        public final String deviceId;
        public final String deviceIdHash;
        public final String uuid;

        public Result(String deviceId, String deviceIdHash, String uuid) {
            this.deviceId = deviceId;
            this.deviceIdHash = deviceIdHash;
            this.uuid = uuid;
        }
    }
}
