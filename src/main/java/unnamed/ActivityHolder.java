package unnamed;

import android.webkit.WebView;

import com.draletro.ShellActivity;

/**
 * What the bridge's actions run against: the activity, its WebView and the launcher that starts an
 * intent for its result.
 */
public final class ActivityHolder {
    public final ShellActivity activity;
    public final WebView webView;
    public final Invoker launchIntent;
    // Cleared when the renderer is gone (PageInteractiveRunnable).
    public boolean pageInteractive;

    public ActivityHolder(ShellActivity activity, WebView webView, Invoker launchIntent) {
        this.activity = activity;
        this.webView = webView;
        this.launchIntent = launchIntent;
        this.pageInteractive = true;
    }
}
