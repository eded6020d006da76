/*
 * Holds the six views of the main layout that the activity drives: the root and the splash, the
 * WebView, and the error view with its text and retry button.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of activity_main that ShellActivity uses.
 */
public final class ShellBinding {
    public final TextView errorText;
    public final LinearLayout errorView;
    public final Button retryButton;
    public final FrameLayout root;
    public final FrameLayout splash;
    public final WebView webView;

    /**
     * Each view is passed in already found; the binding only holds references and does no lookup
     * of its own.
     */
    public ShellBinding(TextView errorText, LinearLayout errorView, Button retryButton, FrameLayout root, FrameLayout splash, WebView webView) {
        this.errorText = errorText;
        this.errorView = errorView;
        this.retryButton = retryButton;
        this.root = root;
        this.splash = splash;
        this.webView = webView;
    }
}
