// Stand-in for AppMetrica's network API module (io.appmetrica.analytics.networkapi.Request).
package io.appmetrica.analytics.networkapi;

import java.util.Map;

public class Request {
    public final String url;
    public final Method method;
    public final byte[] body;
    public final Map<String, String> headers;

    public Request(String url, Method method, byte[] body, Map<String, String> headers) {
        this.url = url;
        this.method = method;
        this.body = body;
        this.headers = headers;
    }

    public enum Method {
        GET("GET"), HEAD("HEAD"), OPTIONS("OPTIONS"), POST("POST"), PUT("PUT"), PATCH("PATCH"), DELETE("DELETE");

        public final String methodName;

        Method(String methodName) {
            this.methodName = methodName;
        }
    }
}
