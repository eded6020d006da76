/*
 * Routes WebView chrome events to the activity through the function objects passed in at
 * construction: file choosers, permission requests, fullscreen views and new windows. Permission
 * requests are filtered through PermissionMapping and answered later through a SwitchedCallback,
 * and each new window gets a throwaway WebView whose PopupClient hands the first real URL to
 * openPopupExternally and then destroys it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The page's file inputs, camera and microphone requests, fullscreen video and popups, each handed to
 * the activity through the functions it is built with.
 */
public final class PaintingChromeClient extends WebChromeClient {
    public final Function2 launchFileChooser;
    public final Function2 withPermissions;
    public final Function2 enterFullscreen;
    public final Function0 exitFullscreen;
    public final Function1 openPopupExternally;

    public PaintingChromeClient(Function2 launchFileChooser, Function2 withPermissions, Function2 enterFullscreen, Function0 exitFullscreen, Function1 openPopupExternally) {
        this.launchFileChooser = launchFileChooser;
        this.withPermissions = withPermissions;
        this.enterFullscreen = enterFullscreen;
        this.exitFullscreen = exitFullscreen;
        this.openPopupExternally = openPopupExternally;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true tells the WebView the chooser is handled and filePathCallback will be
        // called; the function decides this.
        return (Boolean) launchFileChooser.invoke(filePathCallback, fileChooserParams);
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        // Only resources with a system permission behind them (camera, microphone) are asked for.
        ArrayList wanted = new ArrayList();
        // A set, so two resources needing the same system permission ask for it once, in
        // first-seen order.
        LinkedHashSet<String> permissions = new LinkedHashSet<>();
        for (String resource : request.getResources()) {
            List<String> mapped = PermissionMapping.permissionMap.get(resource);
            if (mapped != null) {
                wanted.add(resource);
                permissions.addAll(mapped);
            }
        }
        // With no mapped resource at all, the request is denied at once rather than left pending.
        if (wanted.isEmpty()) {
            request.deny();
            return;
        }
        // Only the kept resources go to SwitchedCallback; for a request of one mapped and one
        // unmapped resource, wanted holds just the first.
        withPermissions.invoke(permissions.toArray(new String[0]), new SwitchedCallback(wanted, PermissionMapping.INSTANCE, request));
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        enterFullscreen.invoke(view, callback);
    }

    @Override
    public final void onHideCustomView() {
        exitFullscreen.invoke();
    }

    /**
     * A new window gets a WebView that loads nothing: its first URL opens outside the app.
     */
    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView popup = new WebView(view.getContext());
        popup.setWebViewClient(new PopupClient(openPopupExternally));
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(popup);
        // The popup WebView must be set into the transport before the message is sent, and
        // returning true confirms the window was created.
        resultMsg.sendToTarget();
        return true;
    }

    public static final class PopupClient extends WebViewClient {
        public final Function1 openPopupExternally;
        /**
         * Set on the first URL handed out, so later loads in the same popup open nothing further.
         */
        public boolean opened;

        public PopupClient(Function1 openPopupExternally) {
            this.openPopupExternally = openPopupExternally;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true keeps the popup from loading the URL itself.
            open(view, request.getUrl());
            return true;
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Also checked here, since not every load goes through shouldOverrideUrlLoading.
            open(view, Uri.parse(url));
        }

        private void open(WebView view, Uri uri) {
            // A blank start is the new window itself, not its link.
            if (opened || "about:blank".equals(uri.toString())) {
                return;
            }
            opened = true;
            // Loading stops before the URI is handed out; the popup WebView is destroyed only
            // after that call returns.
            view.stopLoading();
            openPopupExternally.invoke(uri);
            view.destroy();
        }
    }
}
