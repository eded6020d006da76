// Stand-in for the mediation SDK's proxy address (host a, port b), read from the config's "proxyList".
package ir.tapsell.mediation.proxy;

import com.squareup.moshi.Json;

public final class ProxyData {
    @Json(name = "host")
    public final String a;
    @Json(name = "port")
    public final int b;

    public ProxyData(String a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return a + ":" + b;
    }
}
