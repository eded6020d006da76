package unnamed;

import org.json.JSONObject;

/**
 * A namespaced call from the page; id is null when the page sent none.
 */
public final class BridgeCall {
    public final Long id;
    public final String namespace;
    public final String method;
    public final JSONObject params;

    public BridgeCall(Long id, String namespace, String method, JSONObject params) {
        this.id = id;
        this.namespace = namespace;
        this.method = method;
        this.params = params;
    }
}
