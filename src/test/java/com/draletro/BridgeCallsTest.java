/*
 * Launches the app and loads the page before each test, then sends page calls to PaintingNative as
 * page message lines and checks the scripts and intents the app prints in answer. play clears the
 * output first, so each result holds only the answer to that one line. await and settle run
 * main-looper work posted by worker threads, activity results or broadcasts. Activity results,
 * permission grants, broadcasts and services are driven through Robolectric's shadows, and
 * ChooserResult supplies the chooser's result parsing.
 */
package com.draletro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.draletro.session.ForegroundSessionService;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The page's plain bridge calls through PaintingNative, read from the scripts the app answers with. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BridgeCallsTest.ChooserResult.class)
public class BridgeCallsTest {
    /**
     * Payload for shareFile and saveMedia; the save test expects 8 bytes written from it.
     */
    private static final String PNG = "data:image/png;base64,iVBORw0KGgo=";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Application app = RuntimeEnvironment.getApplication();
    private StartHost host;
    private ShellActivity activity;

    @Before
    public void launch() throws Exception {
        // FileProvider keeps an authority's roots for the process, but each test has its own data directory.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        host = new StartHost(new PrintStream(out, true));
        host.run(Arrays.asList("launch", "page loaded"));
        activity = host.activity();
    }

    /** The page posts {method, args} to PaintingNative; returns what the app printed in answer. */
    private String call(String method, String... args) throws Exception {
        // Every argument is a string inside a JSON array, so spec objects travel as JSON text.
        return play("page message " + new JSONObject().put("method", method).put("args", new JSONArray(Arrays.asList(args))));
    }

    private String play(String line) throws Exception {
        out.reset();
        host.run(Collections.singletonList(line));
        return out.toString();
    }

    /** Waits for an answer that a worker thread posts to the UI thread. */
    private String await(String function) throws Exception {
        // Polls up to 300 times at 10 ms, about three seconds, running queued main-looper work and
        // host.report each round. When the function never appears it still returns the output, so
        // the caller's assertion fails and shows what was printed.
        for (int i = 0; i < 300 && !out.toString().contains(function); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            host.report();
        }
        return out.toString();
    }

    /**
     * Clears the output, then runs what is queued on the main looper and prints the host's report.
     */
    private String settle() {
        out.reset();
        ShadowLooper.idleMainLooper();
        host.report();
        return out.toString();
    }

    private static void assertHas(String output, String part) {
        assertTrue(output, output.contains(part));
    }

    /**
     * Takes key and value pairs in turn, e.g. spec("op", "get", "key", "k"); an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String spec(String... pairs) throws Exception {
        JSONObject json = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            json.put(pairs[i], pairs[i + 1]);
        }
        return json.toString();
    }

    private String answer(Intent request, int resultCode, Intent data) {
        shadowOf(activity).receiveResult(request, resultCode, data);
        return settle();
    }

    private String grant(String permission) {
        // Checks that the expected permission is the first one asked for, grants it, then reports
        // 0, PERMISSION_GRANTED, to the activity.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(permission, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(permission);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        return settle();
    }

    /**
     * Set, get and remove round-trip a value, and a removed key answers with no value. Broken JSON
     * gives bad_json, a missing key gives bad_key, and a value of 8193 characters gives too_large.
     */
    @Test
    public void nativeStoreKeepsValuesAndRefusesBadInput() throws Exception {
        assertHas(call("nativeStore", spec("op", "set", "key", "k", "value", "v")), "window.onNativeStore({\"ok\":true,\"key\":\"k\"})");
        assertHas(call("nativeStore", spec("op", "get", "key", "k")), "onNativeStore({\"ok\":true,\"key\":\"k\",\"value\":\"v\"})");
        call("nativeStore", spec("op", "remove", "key", "k"));
        assertHas(call("nativeStore", spec("op", "get", "key", "k")), "onNativeStore({\"ok\":true,\"key\":\"k\"})");
        assertHas(call("nativeStore", "{op:"), "onNativeStore({\"ok\":false,\"error\":\"bad_json\"})");
        assertHas(call("nativeStore", spec("op", "get")), "onNativeStore({\"ok\":false,\"error\":\"bad_key\"})");
        char[] big = new char[8193];
        Arrays.fill(big, 'x');
        assertHas(call("nativeStore", spec("op", "set", "key", "k", "value", new String(big))), "\"error\":\"too_large\"");
    }

    /**
     * A content URI is refused as not_granted until the page's file chooser has returned it; after
     * that, reads and writes both succeed.
     */
    @Test
    public void contentUriReadsAndWritesOnlyWhatTheChooserGranted() throws Exception {
        String uri = "content://com.example.files/picked.txt";
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerInputStream(Uri.parse(uri), new ByteArrayInputStream("hi".getBytes()));
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse(uri), written);
        assertHas(call("contentUri", spec("uri", uri)), "onContentUri({\"ok\":false,\"error\":\"not_granted\"})");

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        WebView webView = activity.getWebView();
        Uri[][] chosen = new Uri[1][];
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, (ValueCallback<Uri[]>) value -> chosen[0] = value, new Params());
        // The chooser's intent is answered with the URI, and ChooserResult turns that into the
        // array the callback stores.
        answer(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
        assertEquals(uri, chosen[0][0].toString());

        call("contentUri", spec("uri", uri));
        // Reads and writes answer from a worker thread, so await polls for onContentUri.
        assertHas(await("onContentUri"), "\"dataUrl\":\"data:");
        call("contentUri", spec("uri", uri, "op", "write", "dataUrl", "data:text/plain;base64,b2s="));
        assertHas(await("onContentUri"), "onContentUri({\"ok\":true})");
        assertEquals("ok", written.toString());
    }

    /**
     * A PNG share answers ok and opens a chooser, while a text/plain payload is refused as
     * invalid_payload.
     */
    @Test
    public void shareFileAndSaveMediaAnswerOnOutboundMediaResult() throws Exception {
        String shared = call("shareFile", spec("dataUrl", PNG, "fileName", "../a", "text", "look"));
        assertHas(shared, "onOutboundMediaResult({\"op\":\"share\",\"ok\":true})");
        assertHas(shared, "act=android.intent.action.CHOOSER");
        assertHas(call("shareFile", spec("dataUrl", "data:text/plain;base64,eA==")), "\"error\":\"invalid_payload\"");

        ContentResolver resolver = activity.getContentResolver();
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The save is expected to write to the image row with id 1, where this stream is
        // registered.
        shadowOf(resolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved);
        assertHas(call("saveMedia", spec("dataUrl", PNG, "fileName", "a")), "onOutboundMediaResult({\"op\":\"save\",\"ok\":true})");
        assertEquals(8, saved.size());
        // The bare name a is stored as a.png.
        assertEquals("a.png", shadowOf(resolver).getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    /**
     * readContacts waits for the READ_CONTACTS grant, then answers from a worker thread; a
     * cancelled pick answers cancelled.
     */
    @Test
    public void contactsAnswerOnContactsResult() throws Exception {
        call("readContacts", "{\"limit\":5}");
        grant(Manifest.permission.READ_CONTACTS);
        assertHas(await("onContactsResult"), "onContactsResult({\"ok\":true,\"contacts\":[]})");

        assertHas(call("pickContact"), "act=android.intent.action.PICK");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertHas(answer(pick, Activity.RESULT_CANCELED, null), "onContactsResult({\"ok\":false,\"error\":\"cancelled\"})");
    }

    /**
     * Before any request camera is in state prompt and can still be asked for; after the grant it
     * is granted, and resuming reports camera and notifications again.
     */
    @Test
    public void permissionsAnswerOnPermissionResultAndOpenSettings() throws Exception {
        assertHas(call("permissionState", "camera"), "onPermissionResult({\"permission\":\"camera\",\"state\":\"prompt\",\"granted\":false,\"canAsk\":true})");
        call("requestPermission", "camera");
        assertHas(grant(Manifest.permission.CAMERA), "{\"permission\":\"camera\",\"state\":\"granted\",\"granted\":true");
        play("pause");
        String resumed = play("resume");
        assertHas(resumed, "{\"permission\":\"camera\",\"state\":\"granted\"");
        assertHas(resumed, "{\"permission\":\"notifications\",\"state\":");
        assertHas(call("openNotificationSettings"), "act=android.settings.APP_NOTIFICATION_SETTINGS");
        // A message in the ns, method and id form reaches the permissions handler directly.
        assertHas(play("page message {\"ns\":\"permissions\",\"method\":\"openAppSettings\",\"id\":1}"), "act=android.settings.APPLICATION_DETAILS_SETTINGS");
    }

    @Test
    public void resetWebDataEmptiesTheStore() throws Exception {
        call("nativeStore", spec("op", "set", "key", "k", "value", "v"));
        call("resetWebData");
        assertFalse(call("nativeStore", spec("op", "get", "key", "k")).contains("\"value\""));
    }

    /**
     * The consent intent carried by the SMS broadcast is started for a result, whose message
     * reaches onSmsOtpMessage; the sms cancel message unregisters the receiver.
     */
    @Test
    public void smsConsentMessageReachesThePage() throws Exception {
        call("requestSmsOtp");
        Intent consent = new Intent("consent");
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent), SmsRetriever.SEND_PERMISSION);
        // The receiver runs on the main looper, so settle lets it start the consent activity.
        settle();
        Intent shown = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("consent", shown.getAction());
        Intent message = new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Code 1234");
        assertHas(answer(shown, Activity.RESULT_OK, message), "window.onSmsOtpMessage(\"Code 1234\")");

        play("page message {\"ns\":\"sms\",\"method\":\"cancel\",\"id\":3}");
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)));
    }

    /**
     * Robolectric only records the service start, so the test builds ForegroundSessionService from
     * that intent and runs its start command itself.
     */
    @Test
    public void foregroundSessionRunsWithItsNotificationAndReportsItsState() throws Exception {
        call("startForegroundSession", spec("type", "dataSync", "title", "Upload", "text", "1 of 3"));
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<ForegroundSessionService> service = Robolectric.buildService(ForegroundSessionService.class, start).create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("painting_session", notification.getChannelId());
        assertEquals("Upload", notification.extras.getString(Notification.EXTRA_TITLE));
        assertHas(settle(), "window.onSessionState({\"active\":true})");

        call("stopForegroundSession");
        assertEquals(start.getComponent(), shadowOf(app).getNextStoppedService().getComponent());
        // The inactive state is checked only once the service has been destroyed.
        service.destroy();
        assertHas(settle(), "window.onSessionState({\"active\":false})");
        // Type camera is refused with type_not_allowed, while dataSync was accepted.
        assertHas(call("startForegroundSession", spec("type", "camera")), "onSessionState({\"active\":false,\"error\":\"type_not_allowed\"})");
    }

    /**
     * The intent's result comes back with resultCode -1, RESULT_OK, and its data URI; after the
     * intercept message, back calls the page's onBackPressed.
     */
    @Test
    public void startIntentAnswersWithItsResultAndBackGoesToThePageWhenIntercepted() throws Exception {
        call("startIntent", spec("action", Intent.ACTION_VIEW, "data", "geo:1,2"));
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("geo:1,2", started.getDataString());
        assertHas(answer(started, Activity.RESULT_OK, new Intent().setData(Uri.parse("geo:3,4"))),
                "window.onIntentResult({\"ok\":true,\"resultCode\":-1,\"data\":\"geo:3,4\"})");

        play("page message {\"ns\":\"back\",\"method\":\"intercept\",\"id\":2,\"params\":{\"enabled\":true}}");
        assertHas(play("back"), "window.onBackPressed && window.onBackPressed()");
    }

    @Test
    public void uiActionsActOnTheHost() throws Exception {
        call("copyToClipboard", "copied");
        assertHas(call("readClipboard"), "window.onReadClipboard({\"ok\":true,\"text\":\"copied\"})");
        assertHas(call("openExternalUrl", "https://elsewhere.example/"), "act=android.intent.action.VIEW dat=https://elsewhere.example/");
        assertHas(call("share", "look"), "act=android.intent.action.CHOOSER");
        assertHas(call("showAppPage"), "dat=melderel://download/");
        assertHas(call("rateApp"), "dat=melderel://comment/");
        call("print", "Receipt");
        call("setOrientation", "landscape");
        // SCREEN_ORIENTATION_LANDSCAPE is 0.
        assertEquals(0, activity.getRequestedOrientation());
        call("setKeepScreenOn", "true");
        // Keep-screen-on is a window flag, so it is read from the window's attributes.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        call("setTextZoom", "130");
        assertEquals(130, activity.getWebView().getSettings().getTextZoom());
        assertHas(call("reload"), "reload");
        assertHas(call("exit"), "finishing");
    }

    /** The file chooser a page's <input type=file> opens. */
    private static final class Params extends WebChromeClient.FileChooserParams {
        /**
         * Asks for one text/plain file with no capture; createIntent is the intent the activity
         * starts for the chooser.
         */
        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[]{"text/plain"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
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
            return new Intent(Intent.ACTION_GET_CONTENT).setType("text/plain");
        }
    }

    /** The WebView's reading of a chooser's result, which Robolectric's WebView lacks: the picked URI. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ChooserResult {
        /**
         * Only RESULT_OK with a data URI gives a one-element array; a cancel or an empty result
         * gives null.
         */
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            return resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null;
        }
    }
}
