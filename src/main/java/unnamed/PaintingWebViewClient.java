package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reports the main page's load to the activity: started, loaded, failed (as a ConnectionErrorType),
 * handed out to another app, and a lost renderer.
 */
public final class PaintingWebViewClient extends WebViewClient {
    public final Function0 onPageLoaded;
    public final Function0 onNavigationStarted;
    public final Function1 opensExternally;
    public final Function1 onLoadFailed;
    public final Function0 onLoadHandedOut;
    public final Function1 onRendererGone;
    public final LoadState loadState = new LoadState();

    public PaintingWebViewClient(Function0 onPageLoaded, Function0 onNavigationStarted, Function1 opensExternally, Function1 onLoadFailed, Function0 onLoadHandedOut, Function1 onRendererGone) {
        this.onPageLoaded = onPageLoaded;
        this.onNavigationStarted = onNavigationStarted;
        this.opensExternally = opensExternally;
        this.onLoadFailed = onLoadFailed;
        this.onLoadHandedOut = onLoadHandedOut;
        this.onRendererGone = onRendererGone;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Every main-frame navigation starts a new load, including those the page makes itself.
        loadState.started = true;
        loadState.loaded = false;
        loadState.failed = false;
        onNavigationStarted.invoke();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // A failed load also finishes (with the error page), which must not show the page.
        if (loadState.failed || loadState.loaded) {
            return;
        }
        loadState.loaded = true;
        onPageLoaded.invoke();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (!request.isForMainFrame() || !(Boolean) opensExternally.invoke(request.getUrl())) {
            return false;
        }
        // Only a load that never showed a page is reported as handed out.
        if (!loadState.loaded && !loadState.handedOut) {
            loadState.handedOut = true;
            onLoadHandedOut.invoke();
        }
        return true;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            fail(ConnectionErrorType.NETWORK);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
        // A sub-resource of a page already shown only fails on its own.
        if (!loadState.loaded) {
            fail(ConnectionErrorType.CERTIFICATE);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return (Boolean) onRendererGone.invoke(detail.didCrash());
    }

    private void fail(ConnectionErrorType type) {
        if (loadState.failed) {
            return;
        }
        loadState.failed = true;
        onLoadFailed.invoke(type);
    }
}
