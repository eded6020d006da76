/*
 * Checks how push data messages become notifications, how notification actions send their
 * requests, and how the push token reaches the AdTrace SDK and the page. Before each test a
 * loopback HTTP server is started, and TextUtils.siteUrl is pointed at it so the app treats that
 * server's URLs as the site's own; after each test the server stops and the saved URL is restored.
 * Messages go straight to a newly built PaintingFcmService, and the results are read from the
 * active notifications, found by tag, and from the requests the server logged. Tests that involve
 * the page run a scripted StartHost session instead.
 */
package com.draletro;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import com.draletro.fcm.PaintingFcmService;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import io.adtrace.sdk.AdTrace;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HookHolder;
import unnamed.TextUtils;

/** Push messages, notifications and their actions, and the push token, as the host delivers them. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Written from the server's handler threads and read by the test thread, hence the
     * copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Captured when the instance is built, before serve() replaces the static, so stop() can put
     * it back.
     */
    private final String siteUrl = TextUtils.siteUrl;
    private HttpServer server;
    private String base;
    /**
     * Response code for every request; volatile because the test changes it while server threads
     * read it.
     */
    private volatile int status = 200;

    // A server on this machine, standing as the site's own origin: it serves icons and takes
    // action requests, noting each as "METHOD path X-Key body".
    @Before
    public void serve() throws Exception {
        // Real PNG bytes, served for any path ending in .png so that a large icon can be decoded
        // from them.
        byte[] icon = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_stat_notification.png"));
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            // Each entry ends with the X-Key value, null when absent, and the body; an icon fetch
            // is logged as "GET /large.png null ".
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("X-Key") + " " + body);
            byte[] reply = exchange.getRequestURI().getPath().endsWith(".png") ? icon : new byte[0];
            // A length of -1 tells HttpServer that no body follows; otherwise the exact icon
            // length is sent.
            exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        // Uses the literal loopback address, so the same server reached as localhost counts as a
        // different origin; the first test relies on that.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        TextUtils.siteUrl = base;
        // Resets the static interceptor so that no test inherits one set earlier in the same JVM.
        HookHolder.messageInterceptor = null;
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
        TextUtils.siteUrl = siteUrl;
    }

    @Test
    public void dataMessageShowsNotificationWithIconsActionsAndLink() {
        // Keys and values alternate. The large icon is on the site's origin, while the sender icon
        // is on localhost with the same port, over plain http.
        deliver("body", "Hello", "title", "Anna", "tag", "chat", "path", "/gallery", "large_icon", base + "/large.png",
                "sender_icon", "http://localhost:" + server.getAddress().getPort() + "/sender.png",
                "actions", "[{\"title\":\"Like\",\"url\":\"" + base + "/like\"}]");
        Notification n = shown("chat");
        assertEquals(app.getString(R.string.notif_channel_id), n.getChannelId());
        assertEquals(R.drawable.ic_stat_notification, n.getSmallIcon().getResId());
        assertEquals(app.getColor(R.color.notif_accent), n.color);
        // The site's own icon is fetched; one on another origin over plain http is not.
        assertNotNull(n.getLargeIcon());
        // Only the site's icon was requested: the list holds one GET with no X-Key and an empty
        // body.
        assertEquals(Arrays.asList("GET /large.png null "), requests);
        assertEquals("Like", n.actions[0].title.toString());
        // The tap intent targets MainActivity and carries the message's path as its deep-link
        // extra.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("/gallery", tap.getStringExtra("com.draletro.DEEP_LINK"));
    }

    @Test
    public void openPageTakesPushFirstAndOnlyARefusedOneShows() throws Exception {
        // The test expects the first push to go to the page, because the page answers true, and
        // the push after the page answers false to become a notification.
        String out = play("launch", "page loaded", "page answers true", "push body=Hi title=Anna tag=p1",
                "page answers false", "push body=Hello title=Anna tag=p2");
        // The slice between the first push and the false answer must contain the page script and
        // no notification.
        String taken = out.substring(out.indexOf("> push body=Hi"), out.indexOf("> page answers false"));
        assertTrue(taken.contains("script (function(d){var f=window.onPushMessage;"));
        assertFalse(taken.contains("notification"));
        // The refused push is shown as its title and body joined by a colon.
        assertTrue(out.endsWith("notification Anna: Hello\n"));
    }

    @Test
    public void cancelRemovesItsTagOnlyWhenShownBeforeTheGivenTimeAndUninstallProbesShowNothing() {
        deliver("body", "One", "tag", "a");
        deliver("body", "Two", "tag", "b");
        // A message that carries the uninstall-detection key produces no notification.
        deliver("body", "Probe", "tag", "u", "adtrace_uninstall_detection", "1");
        assertNull(shown("u"));
        // Tag a was shown after time 1, so a cancel limited to notifications shown before 1 leaves
        // it in place.
        deliver("cancel", "true", "tag", "a", "before", "1");
        assertNotNull(shown("a"));
        // Without a before value the cancel applies, and only to tag a; b stays.
        deliver("cancel", "true", "tag", "a");
        assertNull(shown("a"));
        assertNotNull(shown("b"));
    }

    @Test
    public void actionSendsItsRequestWithTheTypedReplyAndShowsIt() throws Exception {
        // A single action with a URL, a header, extra JSON data, an input key, and dismiss turned
        // off.
        deliver("body", "Coffee?", "tag", "q", "actions", "[{\"title\":\"Reply\",\"url\":\"" + base + "/answer\",\"headers\":{\"X-Key\":\"k1\"},"
                + "\"data\":{\"id\":7},\"input_key\":\"answer\",\"dismiss\":false}]");
        Notification.Action action = shown("q").actions[0];
        Intent reply = new Intent();
        Bundle typed = new Bundle();
        // The text goes under the remote-input key "input"; the request check below expects it
        // trimmed to "yes" and added to the data under the action's input_key.
        typed.putCharSequence("input", "  yes ");
        RemoteInput.addResultsToIntent(action.getRemoteInputs(), reply, typed);
        // Fires the action with the typed reply merged into the fill-in intent.
        action.actionIntent.send(app, 0, reply);
        // The request runs off the main thread, so the test waits until the notification holds a
        // second message.
        await(() -> shown("q").extras.getParcelableArray(Notification.EXTRA_MESSAGES).length == 2);
        // The POST body is the action's data with the trimmed answer added, and the header comes
        // from the action's headers.
        assertEquals(Arrays.asList("POST /answer k1 {\"id\":7,\"answer\":\"yes\"}"), requests);
    }

    @Test
    public void actionWithoutReplySendsNothingAFailureShowsAndSuccessDismisses() throws Exception {
        // Action 0 has no input, while action 1 has an input_key and so expects typed text.
        deliver("body", "Ready", "tag", "r", "actions", "[{\"title\":\"Ok\",\"url\":\"" + base + "/ok\"},"
                + "{\"title\":\"Say\",\"url\":\"" + base + "/say\",\"input_key\":\"text\"}]");
        // Firing the input action with no reply attached leaves the notification up, and the final
        // request count shows that it sent nothing.
        shown("r").actions[1].actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertNotNull(shown("r"));
        // With a 500 reply the action fails; the notification stays and gains the failure subtext.
        status = 500;
        shown("r").actions[0].actionIntent.send();
        await(() -> app.getString(R.string.notif_action_failed).equals(shown("r").extras.getString(Notification.EXTRA_SUB_TEXT)));
        status = 200;
        // With 200 the same action succeeds, and since dismiss is not set to false here, the
        // notification is removed.
        shown("r").actions[0].actionIntent.send();
        await(() -> shown("r") == null);
        // Two requests in all: the failed one and the successful one.
        assertEquals(2, requests.size());
    }

    @Test
    public void newTokenReachesAdTraceAndPageAndResumeFetchesTheCurrentOne() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        StartHost host = new StartHost(new PrintStream(bytes, true));
        host.run(Arrays.asList("launch", "page loaded"));
        // Calls the service's token callback directly, after the page has loaded.
        Robolectric.buildService(PaintingFcmService.class).create().get().onNewToken("tok-1");
        assertEquals("tok-1", AdTrace.pushToken);
        assertTrue(RecordingWebView.events.contains("script window.onFcmToken && window.onFcmToken(\"tok-1\")"));
        // The resume step fetches the token through FirebaseMessaging, which needs an initialized
        // app; it is deleted in finally so later tests start without it.
        FirebaseApp firebase = FirebaseApp.initializeApp(app);
        try {
            // After pause and resume the page is expected to receive the current token, tok-2.
            FirebaseMessaging.setToken("tok-2");
            host.run(Arrays.asList("pause", "resume"));
            assertTrue(bytes.toString().contains("script window.onFcmToken && window.onFcmToken(\"tok-2\")"));
            // With no token the fetch fails, and the page is expected to be called with null and
            // the error's class name.
            FirebaseMessaging.setToken(null);
            host.run(Arrays.asList("pause", "resume"));
            assertTrue(bytes.toString().contains("script window.onFcmToken && window.onFcmToken(null, \"IOException\")"));
        } finally {
            firebase.delete();
        }
    }

    /**
     * Same as a single scripted session, with a new buffer for each call.
     */
    private static String play(String... lines) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new StartHost(new PrintStream(bytes, true)).run(Arrays.asList(lines));
        return bytes.toString();
    }

    /**
     * Builds the message data from alternating keys and values; an odd count would fail at pairs[i
     * + 1].
     */
    private void deliver(String... pairs) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        // Each delivery builds and creates a new service and calls it directly with a data-only
        // message.
        Robolectric.buildService(PaintingFcmService.class).create().get().onMessageReceived(new RemoteMessage(data, null));
    }

    /**
     * Returns the first active notification whose tag matches, or null when none is shown.
     */
    private Notification shown(String tag) {
        for (StatusBarNotification active : ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
            if (tag.equals(active.getTag())) {
                return active.getNotification();
            }
        }
        return null;
    }

    // Lets the action's thread and the main looper run until done holds, for up to 5 s.
    private static void await(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms make up the 5 s limit, and each round first runs pending main-looper
        // work.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }
}
