/*
 * Builds a {active, error?} JSON object and hands it to the page's onSessionState through a
 * ResultRunnable run directly on the calling thread, so the state reaches the page only when it is
 * ready.
 */
package unnamed;

import com.draletro.ShellActivity;

import org.json.JSONObject;

/**
 * Tells the page the foreground session's state through onSessionState({active, error?}), the
 * error being why a start failed.
 */
public final class SessionStatusRunnable implements Runnable {
    public final ShellActivity activity;
    public final boolean active;
    public final String error;

    public SessionStatusRunnable(ShellActivity activity, boolean active, String error) {
        this.activity = activity;
        this.active = active;
        this.error = error;
    }

    @Override
    public final void run() {
        try {
            JSONObject state = new JSONObject().put("active", active);
            // A null error leaves the key out, e.g. {"active":true}.
            if (error != null) {
                state.put("error", error);
            }
            new ResultRunnable(activity, "onSessionState", state, 0).run();
        } catch (org.json.JSONException e) {
            // JSONObject.put declares a checked JSONException, which is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
