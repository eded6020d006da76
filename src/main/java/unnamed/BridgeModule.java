package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One namespace of the page's namespaced calls {"ns","method","id","params"}: its method names
 * and the call itself, which answers through the responder.
 */
public interface BridgeModule {
    String getNamespace();

    List methods();

    void invoke(String method, JSONObject params, CallResponder responder) throws JSONException;
}
