package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import org.json.JSONObject;

/**
 * A page action on the host, run on the UI thread. Kinds: 0 exit, 1 read the clipboard (the page
 * gets {ok, text} through onReadClipboard), 2 reload the page.
 */
public final class HostAction implements Runnable {
    public final ActivityHolder host;
    public final int kind;

    public HostAction(ActivityHolder host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** The clipboard's first item as text, or null when it holds none. */
    public static String clipboardText(ActivityHolder host) {
        ClipboardManager clipboard = (ClipboardManager) host.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(host.activity);
        return text != null ? text.toString() : null;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0:
                    host.activity.finish();
                    return;
                case 1: {
                    String text = clipboardText(host);
                    JSONObject result = new JSONObject().put("ok", true).put("text", text == null ? JSONObject.NULL : text);
                    new ResultRunnable(host.activity, "onReadClipboard", result, 0).run();
                    return;
                }
                default:
                    host.webView.reload();
                    return;
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
