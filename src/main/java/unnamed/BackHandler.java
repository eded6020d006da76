package unnamed;

import android.webkit.WebView;

import com.draletro.ShellActivity;

/**
 * Back goes to the page while it intercepts back (onInterceptBack), else back in the page's history,
 * else leaves the activity.
 */
public final class BackHandler extends BackCallback {
    public final ShellActivity activity;
    public boolean interceptBack;

    public BackHandler(ShellActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        ShellActivity activity = this.activity;
        if (!activity.rendererGone) {
            WebView webView = activity.getWebView();
            if (interceptBack && activity.pageReady) {
                webView.evaluateJavascript("window.onBackPressed && window.onBackPressed()", null);
                return;
            }
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            }
        }
        activity.finish();
    }
}
