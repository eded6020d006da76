/*
 * Hosts the app under Robolectric and plays a script of lines against it. run skips blank and "#"
 * lines, echoes each one, passes it to step, idles the main looper and then calls report, which
 * prints what changed. step sends each line through the entry the platform would use: intents for
 * launches, lifecycle calls on the ActivityController, WebViewClient callbacks and the page's
 * JavaScript interface, and a service created for pushes. The first launch creates the manifest's
 * content providers once. Each launch replaces the controller, so every line except launch needs a
 * launch before it. report empties the shared RecordingWebView event list and the started-activity
 * queue, and it keeps notificationsSeen so each notification is printed once when it appears and
 * once when it goes.
 */
package com.draletro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.draletro.fcm.PaintingFcmService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's host under Robolectric: launches MainActivity with the intent it is given, then takes
 * lines that stand for what the page, the user or the system does, delivers each through the entry
 * the platform would use, and prints what the app shows and does in answer.
 */
public final class StartHost {
    private final PrintStream out;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until the first launch, and replaced by each later launch; report copes with null, but
     * the other steps do not.
     */
    private ActivityController<ShellActivity> controller;
    /**
     * Maps "id tag" to the tag for every notification already printed, so report can spot new and
     * removed ones.
     */
    private final Map<String, String> notificationsSeen = new HashMap<>();
    /**
     * Set by "page answers VALUE" and kept for every later push; while null, a push's script
     * callbacks go unanswered.
     */
    private String pageAnswer;
    /**
     * Keeps content providers from being created again when a script launches more than once.
     */
    private boolean processStarted;

    public StartHost(PrintStream out) {
        this.out = out;
        // The event list is static, so events left over from an earlier host would otherwise
        // appear in this transcript.
        RecordingWebView.events.clear();
    }

    public ShellActivity activity() {
        return controller.get();
    }

    public void run(List<String> lines) throws Exception {
        for (String line : lines) {
            line = line.trim();
            // Blank lines and lines starting with "#" are skipped without being echoed.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println("> " + line);
            step(line);
            ShadowLooper.idleMainLooper();
            report();
        }
    }

    /** One line: `launch [url]`, `launch-extra path`, `page loaded|failed|certificate|message JSON|answers VALUE`, `retry`, `back`, `pause`, `resume`, `font-scale F`, `destroy`, `intent URL`, `push key=value ...`. */
    public void step(String line) throws Exception {
        // The split stops at three parts so a message's JSON keeps its spaces: "page message {"a":
        // 1}" gives p[2] = {"a": 1}.
        String[] p = line.split(" ", 3);
        switch (p[0]) {
            case "launch": {
                // A bare launch is a main-action start; with a URL it becomes a VIEW intent for
                // that URI, still aimed at MainActivity.
                Intent intent = new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class);
                if (p.length > 1) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(p[1])).setClass(app, MainActivity.class);
                }
                launch(intent);
                break;
            }
            case "launch-extra":
                launch(new Intent(app, MainActivity.class).putExtra("com.draletro.DEEP_LINK", p[1]));
                break;
            case "page":
                page(p);
                break;
            case "retry":
                activity().findViewById(R.id.retryBtn).performClick();
                break;
            case "back":
                activity().onBackPressed();
                break;
            case "pause":
                // Pausing also stops the activity, as when the app goes to the background; resume
                // below mirrors this with restart, start and resume.
                controller.pause().stop();
                break;
            case "resume":
                controller.restart().start().resume();
                break;
            case "font-scale": {
                // The current configuration is copied so only the font scale changes before the
                // change is delivered.
                Configuration config = new Configuration(activity().getResources().getConfiguration());
                config.fontScale = Float.parseFloat(p[1]);
                controller.configurationChange(config);
                break;
            }
            case "destroy":
                controller.pause().stop().destroy();
                break;
            case "intent":
                // The new intent arrives between pause and resume, in the order the platform uses
                // for a running activity.
                controller.pause();
                controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(p[1])).setClass(app, ShellActivity.class));
                controller.resume();
                break;
            case "push":
                // Drops the "push " prefix; the rest is split on single spaces into key=value
                // pairs.
                push(line.substring(5).trim().split(" "));
                break;
            default:
                throw new IllegalArgumentException("unknown line: " + line);
        }
    }

    private void launch(Intent intent) throws Exception {
        if (!processStarted) {
            // Android creates the manifest's content providers as the app's process starts (the mediation SDK's runner is
            // one); Robolectric leaves them to the host.
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                // The raw Class cast is needed because the provider class is named only at run
                // time.
                Robolectric.buildContentProvider((Class) Class.forName(provider.name)).create(provider);
            }
            processStarted = true;
        }
        // MainActivity finishes in onCreate, so Android destroys it without starting or resuming it.
        Robolectric.buildActivity(MainActivity.class, intent).create().destroy();
        // MainActivity must have started another activity; that intent, with whatever it carries,
        // becomes the shell's launch intent.
        Intent shell = shadowOf(app).getNextStartedActivity();
        out.println("started " + shell.getComponent().getShortClassName());
        // setup runs create, start, postCreate, resume and visible, so the shell is fully shown
        // before the next line.
        controller = Robolectric.buildActivity(ShellActivity.class, shell).setup();
    }

    private void page(String[] p) throws Exception {
        WebView webView = activity().findViewById(R.id.webView);
        // Callbacks report the last URL the WebView was asked to load, as if that load had
        // started, finished or failed.
        String url = shadowOf(webView).getLastLoadedUrl();
        switch (p[1]) {
            case "loaded":
                shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
                shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
                break;
            case "failed":
                // Reported as a main-frame failure with no error detail.
                shadowOf(webView).getWebViewClient().onReceivedError(webView, new MainFrameRequest(url), null);
                break;
            case "certificate":
                // SslErrorHandler has no public constructor, so it is built by reflection.
                shadowOf(webView).getWebViewClient().onReceivedSslError(webView, ReflectionHelpers.callConstructor(SslErrorHandler.class), null);
                break;
            case "message": {
                // The page bridge is found by the name it was registered under and called by
                // reflection with the rest of the line.
                Object bridge = shadowOf(webView).getJavascriptInterface("PaintingNative");
                Method post = bridge.getClass().getMethod("postMessage", String.class);
                post.invoke(bridge, p[2]);
                break;
            }
            case "answers":
                pageAnswer = p[2];
                break;
            default:
                throw new IllegalArgumentException("unknown page line: " + p[1]);
        }
    }

    /**
     * A data message, delivered as Firebase does: on a thread of its own, to the created service.
     * While it runs, the main looper runs, and window.onPushMessage's script gets the page's
     * answer; a page that gives none lets the push wait out its 2 s.
     */
    private void push(String[] pairs) throws Exception {
        Map<String, String> data = new HashMap<>();
        for (String pair : pairs) {
            // Each pair splits at its first '=': "k=a=b" gives key "k" and value "a=b"; a pair
            // with no '=' throws StringIndexOutOfBoundsException.
            data.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        PaintingFcmService service = Robolectric.buildService(PaintingFcmService.class).create().get();
        // Clears any callback from before, so only scripts run during this push get the page's
        // answer.
        RecordingWebView.lastCallback = null;
        // The message id comes from the data's hash, so the same data gives the same id.
        Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage(data, "message-" + data.hashCode())));
        delivery.start();
        // The main looper is idled here while the delivery thread waits, so work it posts to the
        // main thread can run and reply. The loop ends only when the thread does.
        while (delivery.isAlive()) {
            ShadowLooper.idleMainLooper();
            // Each pending script callback gets the stored answer once and is then cleared.
            if (pageAnswer != null && RecordingWebView.lastCallback != null) {
                RecordingWebView.lastCallback.onReceiveValue(pageAnswer);
                RecordingWebView.lastCallback = null;
            }
            delivery.join(10);
        }
    }

    /** Prints the visible view, what the WebView was asked to do, activities started, and notifications as they appear and go. */
    public void report() {
        Activity activity = controller == null ? null : controller.get();
        if (activity != null) {
            View error = activity.findViewById(R.id.errorView);
            // Only one view is printed, in this order: error, then splash, then page.
            if (error.getVisibility() == View.VISIBLE) {
                out.println("shows error: " + ((TextView) activity.findViewById(R.id.errorText)).getText());
            } else if (activity.findViewById(R.id.splash).getVisibility() == View.VISIBLE) {
                out.println("shows splash");
            } else if (activity.findViewById(R.id.webView) != null && activity.findViewById(R.id.webView).getVisibility() == View.VISIBLE) {
                out.println("shows page");
            }
            if (activity.isFinishing()) {
                out.println("finishing");
            }
        }
        for (String event : RecordingWebView.events) {
            out.println(event);
        }
        // Events are cleared after printing, so each report shows only what the last line caused.
        RecordingWebView.events.clear();
        Intent started;
        // Drains the queue of started activities, so each one is printed once.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            out.println("started " + started);
        }
        Map<String, String> active = new HashMap<>();
        for (StatusBarNotification posted : ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
            // Id and tag together form the key: id 1 with tag "x" becomes "1 x", and a null tag
            // becomes "1 null".
            String key = posted.getId() + " " + posted.getTag();
            active.put(key, posted.getTag());
            // put returns null only for a key not seen before, so a notification is printed once
            // while it stays active.
            if (notificationsSeen.put(key, posted.getTag()) == null) {
                Notification n = posted.getNotification();
                out.println("notification " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        for (Iterator<Map.Entry<String, String>> seen = notificationsSeen.entrySet().iterator(); seen.hasNext(); ) {
            Map.Entry<String, String> entry = seen.next();
            // A notification printed before but no longer active is reported by its tag and
            // forgotten, so it can be printed again if it comes back.
            if (!active.containsKey(entry.getKey())) {
                out.println("notification removed: " + entry.getValue());
                seen.remove();
            }
        }
    }

    /** The main-frame request of a load that failed. */
    private static final class MainFrameRequest implements WebResourceRequest {
        /**
         * The page's URL; isForMainFrame returns true so the shell treats the failure as the
         * page's own.
         */
        private final String url;

        MainFrameRequest(String url) {
            this.url = url;
        }

        @Override
        public Uri getUrl() {
            return Uri.parse(url);
        }

        @Override
        public boolean isForMainFrame() {
            return true;
        }

        @Override
        public boolean isRedirect() {
            return false;
        }

        @Override
        public boolean hasGesture() {
            return false;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return Collections.emptyMap();
        }
    }
}
