// Stand-in for AppMetrica's network API module (io.appmetrica.analytics.networkapi.Response): a
// completed response (code, data, headers, url) or the error that stopped the call.
package io.appmetrica.analytics.networkapi;

import java.util.List;
import java.util.Map;

public class Response {
    public final boolean isCompleted;
    public final int code;
    public final byte[] responseData;
    public final Throwable exception;
    public final Map<String, List<String>> headers;
    public final String url;
    public final NetworkCallMetrics metrics;

    Response(Builder builder) {
        this.isCompleted = builder.isCompleted;
        this.code = builder.code;
        this.responseData = builder.responseData;
        this.exception = builder.exception;
        this.headers = builder.headers;
        this.url = builder.url;
        this.metrics = builder.metrics;
    }

    public static class Builder {
        final boolean isCompleted;
        final int code;
        final byte[] responseData;
        final Throwable exception;
        Map<String, List<String>> headers;
        String url;
        NetworkCallMetrics metrics;

        public Builder(boolean isCompleted, int code, byte[] responseData) {
            this.isCompleted = isCompleted;
            this.code = code;
            this.responseData = responseData;
            this.exception = null;
        }

        public Builder(Throwable exception) {
            this.isCompleted = false;
            this.code = 0;
            this.responseData = null;
            this.exception = exception;
        }

        public Builder withHeaders(Map<String, List<String>> headers) {
            this.headers = headers;
            return this;
        }

        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder withMetrics(NetworkCallMetrics metrics) {
            this.metrics = metrics;
            return this;
        }

        public Response build() {
            return new Response(this);
        }
    }
}
