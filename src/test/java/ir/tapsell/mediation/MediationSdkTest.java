/*
 * Starts the mediation SDK inside Robolectric and checks its traffic against a local HTTP server,
 * which records each request as one line in a shared queue. The tests read that queue through
 * request(), which waits for and removes the first line with a given prefix. The base URLs point
 * the SDK at that server before any test runs. Between tests, every recorded WorkRunner work is
 * flagged finished and the default uncaught-exception handler is put back. Several tests rewrite
 * stored config and restore it in a finally block, because config, singletons and WorkRunner state
 * are static and outlive a single test.
 */
package ir.tapsell.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.draletro.StartHost;
import com.sun.net.httpserver.HttpServer;

import ir.tapsell.mediation.adnetwork.adapter.AdRevenue;
import ir.tapsell.mediation.core.CrashReporter;
import ir.tapsell.mediation.core.LogcatLogger;
import ir.tapsell.mediation.core.internal.init.SdkInitProvider;
import ir.tapsell.mediation.report.Report;
import ir.tapsell.mediation.report.ReportManager;
import ir.tapsell.mediation.sentry.tasks.SentryReportTask;
import ir.tapsell.mediation.session.SessionStart;
import ir.tapsell.mediation.session.SessionStop;
import ir.tapsell.mediation.tasks.ReportPosterTask;
import ir.tapsell.mediation.time.DeviceTimeInfo;
import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;
import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellUtils;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.AdNetworksState;
import unnamed.ApplicationStateHolder;
import unnamed.ComponentRegistry;
import unnamed.ConfigHolder;
import unnamed.ConnectionType;
import unnamed.CoreComponent;
import unnamed.Durations;
import unnamed.JobSpecFactory;
import unnamed.LogSink;
import unnamed.Logger;
import unnamed.PermissionChecker;
import unnamed.PersistedMap;
import unnamed.ReportModule;
import unnamed.Session;
import unnamed.SessionEventStore;
import unnamed.SessionModule;
import unnamed.TaskExecutorHolder;
import unnamed.MediationSingletons;
import unnamed.WorkRunner;

/** The mediation SDK as the app starts it: its runner, its workers as WorkManager runs them, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MediationSdkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled on the server's handler threads and drained by the test thread, so a thread-safe
     * queue is used; each entry is "METHOD path app-key body".
     */
    private static final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    private static HttpServer server;
    /**
     * Saved before each test so stopWork can undo the CrashReporter that starting the SDK installs
     * as the default handler.
     */
    private Thread.UncaughtExceptionHandler handler;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the chosen one is read back below to build the
        // base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            // getFirst gives null when the app-key header is absent, so such a line carries the
            // text "null" in that place; a GET with no body ends in a trailing space, as the first
            // test expects.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("app-key") + " " + body);
            // The default waterfalls call gets an empty JSON array and every other path gets an
            // empty JSON object.
            byte[] answer = (exchange.getRequestURI().getPath().endsWith("waterfalls/default") ? "[]" : "{}").getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // Both URLs must be set before any SDK start, since every request the tests wait for has
        // to reach this server.
        CoreComponent.mediationBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ConfigHolder.defaultEnvelopeUrl = CoreComponent.mediationBaseUrl + "api/1/envelope/";
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void keepHandler() {
        handler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @After
    public void stopWork() {
        for (WorkRunner.Work work : WorkRunner.all) {
            // Flags every work WorkRunner has recorded, so work left by this test is marked
            // finished before the next one runs.
            work.finished = true;
        }
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    private void startSdk() {
        // Creates SdkInitProvider under this authority, which runs its onCreate and starts the SDK
        // as an app launch would.
        Robolectric.setupContentProvider(SdkInitProvider.class, "com.draletro.tapsell-init");
    }

    private String request(String prefix) throws InterruptedException {
        // Polls up to 400 times 50 ms, about 20 seconds, before failing.
        for (int i = 0; i < 400; i++) {
            for (String line : requests) {
                // remove returns false if the line has already gone, so the same request is never
                // handed to two callers.
                if (line.startsWith(prefix) && requests.remove(line)) {
                    return line;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no request " + prefix);
    }

    @Test
    public void runnerFromTheManifestStartsEachComponentAndFetchesConfigAndWaterfalls() throws Exception {
        new StartHost(System.out).step("launch");
        assertEquals(Collections.emptyMap(), SdkInitProvider.failures);
        // Component order is checked as well as the names, because the registry keeps them in
        // insertion order.
        assertEquals(List.of("Core", "Sentry", "Clock", "Session", "Mediator", "Legacy"), new ArrayList<>(ComponentRegistry.names.keySet()));
        assertEquals("5f5040d78fcd357f182c2135", ComponentRegistry.getAppKey());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter);
        assertEquals("GET /sdk-config 5f5040d78fcd357f182c2135 ", request("GET"));
        assertTrue(request("POST /waterfalls/default").startsWith("POST /waterfalls/default 5f5040d78fcd357f182c2135 {"));
    }

    @Test
    public void storedConfigDrivesProxyLogcatAndEnabledAdNetworks() throws Exception {
        startSdk();
        // The second element of the config manager pair is the persisted map the SDK reads its
        // settings from; writes to it stay in place for later starts.
        PersistedMap config = (PersistedMap) JobSpecFactory.coreComponent.getConfigManager().second;
        ProxySelector selector = ProxySelector.getDefault();
        try {
            config.putAll(PersistedMap.parse("{\"proxyEnabled\": true, \"proxyList\": [{\"host\": \"127.0.0.1\", \"port\": 3128}],"
                    + " \"logcatLogLevel\": \"DEBUG\", \"enabled_ad_networks\": [{\"name\": \"Legacy\", \"appKey\": \"legacy-key\", \"timeout\": 5000}]}"));
            // Cleared so the second start below is the one that sets up proxy routing, now from
            // the stored proxy settings.
            MediationSingletons.proxyRouter = null;
            ShadowLog.clear();
            startSdk();
            // An ad network host goes through the configured proxy, while the unrelated host below
            // goes direct.
            List<Proxy> routes = ProxySelector.getDefault().select(URI.create("https://cdn.applovin.com/ad"));
            // The slash that InetSocketAddress puts in its text form is removed before comparing.
            assertEquals("[HTTP @ 127.0.0.1:3128]", routes.toString().replace("/", ""));
            assertEquals(List.of(Proxy.NO_PROXY), ProxySelector.getDefault().select(URI.create("https://painting.example/")));
            // The Legacy network is started asynchronously, so its app key is polled for up to 5
            // seconds.
            for (int i = 0; i < 100 && !"legacy-key".equals(Tapsell.appKey); i++) {
                Thread.sleep(50);
            }
            assertEquals("legacy-key", Tapsell.appKey);
            assertEquals(List.of(AdNetworkType.Legacy), AdNetworksState.instance.enabledNetworks);
            assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.DEBUG && log.tag.equals("Tapsell")));
            // A level that names no constant falls back to INFO.
            for (LogSink sink : Logger.instance.sinks) {
                if (sink instanceof LogcatLogger) {
                    ((PersistedMap) ((LogcatLogger) sink).settings.second).putAll(PersistedMap.parse("{\"logcatLogLevel\": \"debug\"}"));
                }
            }
            Logger.instance.debug("Test", "below info");
            Logger.instance.info("Test", "at info");
            assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("at info")));
            assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("below info")));
        } finally {
            // Puts back neutral values so later tests do not inherit the proxy, log level or
            // enabled network.
            config.putAll(PersistedMap.parse("{\"proxyEnabled\": false, \"logcatLogLevel\": \"\", \"enabled_ad_networks\": []}"));
            ProxySelector.setDefault(selector);
            MediationSingletons.proxyRouter = null;
        }
    }

    @Test
    public void missingOrMalformedAppKeyStopsTheMediator() throws Exception {
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        String guid = "5f3a9c2e-7b1d-4e6f-8a0b-2c4d6e8f0a1b";
        try {
            // Only the dashed key is accepted; a 23-character hex key, free text, a blank string
            // and a missing value must each make the fifth initializer fail.
            for (String key : new String[]{guid, "5f3a9c2e7b1d4e6f8a0b2c4", "not a key", "  ", null}) {
                useKey(metaData, key);
                Throwable failure = SdkInitProvider.failures.get(SdkInitProvider.initializers.get(4));
                // The key is the assertion message, so a failure names the key that was tried.
                assertEquals(key, guid.equals(key) ? null : TapsellManifestException.class, failure == null ? null : failure.getClass());
            }
        } finally {
            // Restores the undashed 24-character key that the other tests start with.
            useKey(metaData, "5f5040d78fcd357f182c2135");
        }
    }

    private void useKey(Bundle metaData, String key) {
        // Both statics are cleared before each start, so every key in the loop is tried from the
        // same state.
        TapsellUtils.reporter = null;
        PermissionChecker.manifestMetadata = null;
        metaData.putString("ir.tapsell.mediation.APPLICATION_KEY", key);
        SdkInitProvider.start(app);
    }

    @Test
    public void reportsAreStoredOnceWipedPastTheLimitAndPostedInChunksOnceABatchIsFull() throws Exception {
        startSdk();
        ReportManager reports = ReportModule.provideReportManager();
        PersistedMap config = (PersistedMap) reports.config.second;
        // Stores at most 3 reports, posts in chunks of 2, and flushes once 4 are waiting.
        config.putAll(PersistedMap.parse("{\"maxStoredReportsCount\": 3, \"mediationReportRequestChunkCount\": 2, \"mediationReportBulkCount\": 4}"));
        // Pending reports are cleared and the SDK is started again, so the new limits apply from
        // an empty store.
        reports.pendingReports.clear();
        startSdk();
        requests.clear();
        Report fill = new Report.Fill("r1", "z1");
        reports.store(fill);
        // Storing the same report twice keeps one copy, as the size of 1 below shows.
        reports.store(fill);
        assertEquals(1, reports.pendingReports.size());
        reports.store(new Report.Fill("r2", "z1"));
        reports.store(new Report.Refill("r3", "z1"));
        // This fourth distinct report goes past the limit of 3 and reaches the batch size of 4;
        // the post that follows carries only r4, so the earlier three were wiped.
        reports.store(new Report.Fill("r4", "z2"));
        assertEquals(List.of("r4"), requestIds(request("POST /reports")));
        // the next batch is posted by a flush of its own (one asked for while a flush runs is kept out, as WorkManager's KEEP does)
        for (int i = 0; i < 100 && WorkRunner.all.stream().anyMatch(work -> !work.finished && work.request.spec.workerClass == ReportPosterTask.class); i++) {
            Thread.sleep(50);
        }
        // The limit is raised so the next four reports form a full batch instead of being wiped.
        config.put("maxStoredReportsCount", 1500L);
        for (int i = 5; i < 8; i++) {
            reports.store(new Report.Fill("r" + i, "z3"));
        }
        reports.store(new Report.Revenue("r8", "z3", "c1", ConnectionType.WIFI, AdNetworkType.Legacy, null, Durations.ofMillis(40L),
                new DeviceTimeInfo(1L, null), "w1", new AdRevenue(0.5, "USD"), null, null, null, 0x1c00, null));
        String first = request("POST /reports");
        String second = request("POST /reports");
        // Four reports in chunks of 2 give two posts whose order is not fixed, hence the
        // comparison as sets.
        assertEquals(Set.of(List.of("r5", "r6"), List.of("r7", "r8")), Set.of(requestIds(first), requestIds(second)));
        String both = first + second;
        assertTrue(both, both.contains("\"type\":\"REVENUE\"") && both.contains("\"waterfallId\":\"w1\""));
        // Waits up to 5 seconds for the posted reports to leave the pending store.
        for (int i = 0; i < 100 && !reports.pendingReports.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(reports.pendingReports.isEmpty());
    }

    private static List<String> requestIds(String request) {
        List<String> ids = new ArrayList<>();
        // Collects every requestId value in the order it appears in the request body.
        for (Matcher matcher = Pattern.compile("\"requestId\":\"(\\w+)\"").matcher(request); matcher.find(); ) {
            ids.add(matcher.group(1));
        }
        return ids;
    }

    @Test
    public void sessionEndDetectorRecordsTheStopAndEndsTheSession() throws Exception {
        startSdk();
        SessionEventStore events = (SessionEventStore) SessionModule.provideSessionProvider().eventStore;
        Session first = (Session) SessionModule.provideSessionProvider().session;
        ApplicationStateHolder.tracker.resumed = 0; // activities an earlier test's app left resumed
        // setup creates, starts and resumes the activity, then it is paused and stopped, leaving
        // no resumed activity.
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        // The session's first resumed activity recorded its start.
        assertTrue(events.events.contains(new SessionStart(first.id, first.number)));
        int before = events.events.size();
        // The detector is enqueued on the scheduler's own thread, behind the work the SDK's start enqueued.
        ((TaskExecutorHolder) JobSpecFactory.coreComponent.getTaskConfig().second).executor.executor.submit(() -> { }).get();
        // Takes the first work name that starts with sessionEndDetector and runs the latest work
        // scheduled under it.
        List<WorkRunner.Work> scheduled = WorkRunner.named.get(WorkRunner.named.keySet().stream().filter(name -> name.startsWith("sessionEndDetector")).findFirst().get());
        WorkRunner.run(scheduled.get(scheduled.size() - 1));
        assertEquals(before + 1, events.events.size());
        List<?> flow = ((SessionStop) events.events.get(events.events.size() - 1)).activityFlow;
        // The stop's activity flow ends with the simple name of the stopped Activity class.
        assertEquals("Activity", flow.get(flow.size() - 1));
        Session ended = (Session) SessionModule.provideSessionProvider().session;
        assertTrue(ended.ended);
        // The next resume opens a new session and records its start.
        Robolectric.buildActivity(Activity.class).setup();
        Session next = (Session) SessionModule.provideSessionProvider().session;
        // The new session's number is one above the ended one's.
        assertEquals(new SessionStart(next.id, ended.number + 1), events.events.get(events.events.size() - 1));
    }

    @Test
    public void crashReporterSendsOnlyTheSdksOwnExceptionsToSentry() throws Exception {
        RuntimeException appError = new RuntimeException("app");
        appError.setStackTrace(new StackTraceElement[]{new StackTraceElement("com.draletro.MainActivity", "onCreate", "MainActivity.java", 1)});
        // A trace with only app frames is not blamed on the SDK.
        assertFalse(TapsellUtils.isCausedByTapsell(appError));
        RuntimeException sdkError = new RuntimeException("sdk");
        sdkError.setStackTrace(new StackTraceElement[]{new StackTraceElement("ir.tapsell.sdk.Tapsell", "initialize", "Tapsell.java", 1)});
        // The wrapper's own trace is this test's, so only its cause's SDK frame can make the check
        // true.
        assertTrue(TapsellUtils.isCausedByTapsell(new RuntimeException(sdkError)));
        startSdk();
        requests.clear();
        // The reporter is built with null and called directly rather than through a thread dying.
        new CrashReporter(null).uncaughtException(Thread.currentThread(), new RuntimeException(sdkError));
        // The periodic Sentry report, scheduled as the SDK starts, may be posted first.
        while (!request("POST /api/1/envelope/").contains("TapsellUnhandledException")) {
        }
    }

    /**
     * Runs the scheduled periodic Sentry work by hand and checks that it posts the report
     * envelope.
     */
    @Test
    public void startedSdkSchedulesThePeriodicSentryReportWhichPostsTheReport() throws Exception {
        startSdk();
        WorkRunner.Work work = WorkRunner.named.get("SentryReportTask").get(0);
        assertTrue(work.request.periodic);
        assertEquals(SentryReportTask.class, work.request.spec.workerClass);
        requests.clear();
        WorkRunner.run(work);
        String report = request("POST /api/1/envelope/");
        assertTrue(report, report.contains("Sentry Report") && report.contains("SentryReportCount"));
    }
}
