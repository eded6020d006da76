// Stand-in for AppMetrica's ad-request response handler: keeps the last response it was handed.
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public class AdRequestHandler {
    public Object[] lastResponse;

    public void handleResponse(boolean weak, int sourceId, Throwable exception, byte[] body, String key, ArrayList ads, Map headers) {
        lastResponse = new Object[]{weak, sourceId, exception, body, key, ads, headers};
    }
}
