package unnamed;

import org.json.JSONException;

/**
 * Hands the page's messages from PaintingNative to the dispatcher the __paintingPort__ listener
 * uses, on the UI thread.
 */
public final class ShellNotifier {
    public final ShellWebBridge bridge;

    public ShellNotifier(ShellWebBridge bridge) {
        this.bridge = bridge;
    }

    // port names the channel the message came through, as the page sees it.
    public final void send(String port, String message) throws JSONException {
        TaggedHolder.dispatchMessage(bridge, message);
    }
}
