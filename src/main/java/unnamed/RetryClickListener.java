package unnamed;

import android.view.View;

import com.draletro.ShellActivity;

/**
 * Retry on the error view: hides the error and loads the current path again. After the renderer
 * was lost the WebView is gone, so the activity is recreated instead.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final ShellActivity activity;
    public final int kind;

    public RetryClickListener(ShellActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ShellActivity activity = this.activity;
        if (activity.rendererGone) {
            activity.recreate();
            return;
        }
        activity.hideError();
        activity.loadPath(activity.currentPath);
    }
}
