/*
 * Builds the reply envelope for one call's id and passes its JSON text to reply. A null id or
 * result is written as JSON null, so every key is present.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers one namespaced call: {"id","ok":true,"result"} or {"id","ok":false,"error":{"code",
 * "message"}}, handed to the reply callback as text.
 */
public final class CallResponder {
    public final Long id;
    public final BridgeCallback reply;

    public CallResponder(Long id, BridgeCallback reply) {
        this.id = id;
        this.reply = reply;
    }

    public final void success(Object result) throws JSONException {
        JSONObject message = new JSONObject().put("id", id == null ? JSONObject.NULL : id).put("ok", true);
        message.put("result", result == null ? JSONObject.NULL : result);
        reply.invoke(message.toString());
    }

    public final void error(String code, String text) throws JSONException {
        JSONObject error = new JSONObject().put("code", code).put("message", text);
        // For id 7 and code "denied", this gives an object with id 7, ok false and an error object
        // holding code "denied" and the message.
        JSONObject message = new JSONObject().put("id", id == null ? JSONObject.NULL : id).put("ok", false).put("error", error);
        reply.invoke(message.toString());
    }
}
