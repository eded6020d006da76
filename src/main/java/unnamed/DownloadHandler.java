/*
 * The WebView calls onDownloadStart for content it will not render. The method ends by showing one
 * of three toasts: unsupported for schemes other than http and https, started once DownloadManager
 * has accepted the request, and failed when building or enqueueing throws.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.draletro.R;
import com.draletro.ShellActivity;

/**
 * Hands a page's download to the system's download manager, with the page's cookies, and tells the
 * user; links that are not http or https (blob:, data:) can't be downloaded that way.
 */
public final class DownloadHandler implements DownloadListener {
    public final ShellActivity activity;

    public DownloadHandler(ShellActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        int message;
        // A URL with no scheme gives null here; comparing against the literals handles that and
        // leads to the unsupported message.
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            message = R.string.download_unsupported;
        } else {
            try {
                // The guessed name serves as both the notification title and the file name in the
                // public Downloads folder.
                String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
                // DownloadManager fetches outside the WebView, so the page's user agent and
                // cookies are copied onto the request to get the same response the page would.
                DownloadManager.Request request = new DownloadManager.Request(uri)
                        .setMimeType(mimetype)
                        .addRequestHeader("User-Agent", userAgent)
                        .addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
                        .setTitle(fileName)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
                message = R.string.download_started;
            } catch (Throwable e) {
                message = R.string.download_failed;
            }
        }
        // A toast is shown on every path.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
