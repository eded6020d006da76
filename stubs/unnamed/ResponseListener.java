// Stand-in for AppMetrica's network response listener.
package unnamed;

import java.util.Map;

public interface ResponseListener {
    void reportResult(String key, int sourceId, Throwable exception, byte[] body, Map headers);
}
