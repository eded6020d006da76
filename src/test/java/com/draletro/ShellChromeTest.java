/*
 * Checks the WebChromeClient and download listener that the shell activity installs on its
 * WebView: file choosers with or without a camera offer, media permission requests, downloads,
 * fullscreen custom views and popup windows. Each test first runs a scripted launch with a loaded
 * page, then takes the activity, its WebView and the chrome client from Robolectric's shadows and
 * calls them as the WebView would. Params and MediaRequest play the page's side and record what
 * the app answers. The ChooserResults shadow supplies the result parsing that Robolectric lacks.
 */
package com.draletro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.GrantedUris;

/** The page's file inputs, media requests, downloads, fullscreen video and popups, through the chrome client the app sets. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShellChromeTest.ChooserResults.class)
public class ShellChromeTest {
    /**
     * The session's printed output is discarded; tests read the activity and shadow state instead.
     */
    private final StartHost host = new StartHost(new PrintStream(new ByteArrayOutputStream()));
    private ShellActivity activity;
    private WebView webView;
    private WebChromeClient chrome;
    /**
     * Each answer the app gives a chooser is appended, null included, so tests index them in
     * order.
     */
    private final List<Uri[]> chosen = new ArrayList<>();
    private final ValueCallback<Uri[]> chooserCallback = chosen::add;

    @Before
    public void launch() throws Exception {
        // FileProvider keeps the first roots it reads, and each test has a new cache folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache field is private and static, so it is reached by reflection and emptied before
        // the launch creates the activity.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        host.run(Arrays.asList("launch", "page loaded"));
        // The chrome client is read back from the shadow, so tests call the one the activity
        // actually set.
        activity = host.activity();
        webView = activity.findViewById(R.id.webView);
        chrome = shadowOf(webView).getWebChromeClient();
    }

    @Test
    public void fileChooserOffersTheCameraAndThePageReadsTheCapture() throws Exception {
        // With CAMERA already granted, no permission ask comes first and the chooser starts at
        // once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        chrome.onShowFileChooser(webView, chooserCallback, new Params(true, "image/*"));
        Intent sent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
        // The chooser's first initial intent is the camera offer, and the image accept type
        // selects image capture.
        Intent camera = (Intent) sent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // The camera writes its photo and returns no data: that file is the answer.
        Uri capture = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Gives the capture URI four bytes of content, which are read back at the end.
        shadowOf(activity.getContentResolver()).registerInputStream(capture, new ByteArrayInputStream("jpeg".getBytes()));
        shadowOf(activity).receiveResult(sent, Activity.RESULT_OK, null);
        // The page's callback receives exactly the capture URI.
        assertArrayEquals(new Uri[]{capture}, chosen.get(0));

        // The page asks, through the message bridge, for method contentUri with one JSON argument
        // naming the URI.
        String ask = new JSONObject().put("uri", capture.toString()).toString();
        host.step("page message " + new JSONObject().put("method", "contentUri").put("args", new JSONArray().put(ask)));
        // The read runs off the main thread, so the test polls up to 50 times at 100 ms until an
        // event is recorded.
        for (int i = 0; i < 50 && RecordingWebView.events.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The regex keeps only the argument passed to onContentUri, which must parse as a JSON
        // object.
        JSONObject answer = new JSONObject(RecordingWebView.events.get(0).replaceAll("^.*onContentUri\\((.*)\\)$", "$1"));
        assertTrue(answer.getBoolean("ok"));
        // The answer is a data URL built from the MIME type and the base64 of the four bytes.
        assertEquals("data:image/jpeg;base64," + Base64.getEncoder().encodeToString("jpeg".getBytes()), answer.getString("dataUrl"));
    }

    @Test
    public void chooserTakesThePickedUriAnswersNullWhenCancelledAndOffersTheRecorder() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        chrome.onShowFileChooser(webView, chooserCallback, new Params(true, "image/*"));
        Intent sent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The URI in the result data is taken as the pick.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(sent, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, chosen.get(0));
        // The picked URI is recorded in GrantedUris.
        assertTrue(GrantedUris.uris.contains(picked.toString()));

        chrome.onShowFileChooser(webView, chooserCallback, new Params(false, "application/pdf"));
        sent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Cancelling answers the page with null, stored as the list's second entry.
        shadowOf(activity).receiveResult(sent, Activity.RESULT_CANCELED, null);
        assertNull(chosen.get(1));

        // A video input that asks for capture is offered the recorder.
        chrome.onShowFileChooser(webView, chooserCallback, new Params(true, "video/*"));
        sent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, ((Intent) sent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0]).getAction());
    }

    @Test
    public void chooserWithoutCameraPermissionOffersOnlyThePicker() {
        // With CAMERA denied, the app asks for it before it builds the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.CAMERA");
        chrome.onShowFileChooser(webView, chooserCallback, new Params(true, "image/*"));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The ask is answered with a refusal, after which only the picker is offered.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        Intent sent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, sent.getAction());
        // The accept type becomes the MIME-type filter of the plain content picker.
        assertArrayEquals(new String[]{"image/*"}, sent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
    }

    @Test
    public void mediaRequestIsGrantedForWhatTheUserGrants() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        // Video capture needs CAMERA, which is granted; audio capture needs RECORD_AUDIO, which is
        // denied so far.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.RECORD_AUDIO");
        MediaRequest request = new MediaRequest(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        chrome.onPermissionRequest(request);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Only the missing permission is asked for.
        assertArrayEquals(new String[]{"android.permission.RECORD_AUDIO"}, asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        // After the refusal only the video resource is granted, and the audio one is dropped.
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}, request.granted);

        // A resource with no system permission behind it is refused at once.
        MediaRequest drm = new MediaRequest(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID);
        chrome.onPermissionRequest(drm);
        assertTrue(drm.denied);
    }

    @Test
    public void downloadGoesToTheDownloadManager() {
        String url = "https://shell-site.example/files/report.pdf";
        // A site URL with a file name in its disposition becomes one DownloadManager request for
        // that URL, and a toast tells the user.
        shadowOf(webView).getDownloadListener().onDownloadStart(url, "UA", "attachment; filename=report.pdf", "application/pdf", 10);
        DownloadManager manager = (DownloadManager) activity.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(Uri.parse(url), shadowOf(shadowOf(manager).getRequest(0)).getUri());
        assertEquals(activity.getString(R.string.download_started), ShadowToast.getTextOfLatestToast());

        // A blob URL is not queued: the count stays 1 and the unsupported toast shows instead.
        shadowOf(webView).getDownloadListener().onDownloadStart("blob:https://shell-site.example/1", "UA", null, "image/png", 10);
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(activity.getString(R.string.download_unsupported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullscreenVideoEntersAndExits() {
        View video = new View(activity);
        // Counts the calls made to the callback passed to onShowCustomView.
        int[] hidden = {0};
        chrome.onShowCustomView(video, () -> hidden[0]++);
        // The video view is attached to the decor view, the WebView is made invisible, and the
        // requested orientation changes.
        assertSame(activity.getWindow().getDecorView(), video.getParent());
        assertEquals(View.INVISIBLE, webView.getVisibility());
        assertEquals(6, activity.getRequestedOrientation());

        // Hiding detaches the view, shows the WebView again, resets the orientation and calls the
        // callback exactly once.
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(-1, activity.getRequestedOrientation());
        assertEquals(1, hidden[0]);
    }

    @Test
    public void popupOpensOutsideTheAppAndNothingWhenNoAppCan() {
        // The popup's target is handed to another app with ACTION_VIEW and the same URI.
        openPopup("https://elsewhere.example/page");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://elsewhere.example/page"), started.getData());

        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // unknown scheme must end with nothing started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        openPopup("unknown-scheme:x");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private void openPopup(String url) {
        // The message and transport that onCreateWindow receives; returning true means the client
        // has put its new WebView into the transport.
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        WebView.WebViewTransport transport = webView.new WebViewTransport();
        message.obj = transport;
        assertTrue(chrome.onCreateWindow(webView, false, true, message));
        WebView popup = transport.getWebView();
        // The popup's first page start carries the URL the page opened.
        shadowOf(popup).getWebViewClient().onPageStarted(popup, url, null);
    }

    /** What a page's file input asks for. */
    static final class Params extends WebChromeClient.FileChooserParams {
        /**
         * Whether the input asks for capture; together with an image or video type this decides
         * the camera offer.
         */
        private final boolean capture;
        private final String[] accept;

        Params(boolean capture, String... accept) {
            this.capture = capture;
            this.accept = accept;
        }

        @Override
        public int getMode() {
            // Single-file selection.
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return accept;
        }

        @Override
        public boolean isCaptureEnabled() {
            return capture;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        }
    }

    /** A page's getUserMedia request, keeping the answer. */
    static final class MediaRequest extends PermissionRequest {
        private final String[] resources;
        /**
         * Null until grant is called, and then the exact array the app granted.
         */
        String[] granted;
        /**
         * Set when the app refuses the whole request.
         */
        boolean denied;

        MediaRequest(String... resources) {
            this.resources = resources;
        }

        @Override
        public Uri getOrigin() {
            // Every request appears to come from the site's own origin.
            return Uri.parse("https://shell-site.example");
        }

        @Override
        public String[] getResources() {
            return resources;
        }

        @Override
        public void grant(String[] resources) {
            granted = resources;
        }

        @Override
        public void deny() {
            denied = true;
        }
    }

    /** The WebView provider's reading of a chooser result, which Robolectric has no WebView for: the data URI of an OK result. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ChooserResults {
        @Implementation
        public static Uri[] parseResult(int resultCode, Intent data) {
            // Any other result code, missing data or missing data URI gives null, just as a cancel
            // does.
            return resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null;
        }
    }
}
