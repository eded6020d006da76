/*
 * Drives the launched app through StartHost's scripted lines and checks what the AdTrace and
 * AppMetrica SDK classes recorded and what scripts the app printed for the page. Both SDKs keep
 * their records in static fields, so freshInstall clears them before each test. The last test runs
 * VendorCollector directly on the main looper to check its eight-second cutoff.
 */
package com.draletro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.AdTraceAttribution;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.StartupParamsCallback;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdTraceHelper;
import unnamed.VendorCollector;

/** The start-up analytics and the page's analytics calls (issue 7). */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    /**
     * Never reset, so run returns everything printed in the test so far, not just the latest
     * lines.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final StartHost host = new StartHost(new PrintStream(printed, true));

    /**
     * Static SDK state outlives a test in the same process, so each test starts with no ids, no
     * attribution, no deferred link and empty record lists.
     */
    @Before
    public void freshInstall() {
        AdTrace.adid = null;
        AdTrace.googleAdId = null;
        AdTrace.attribution = null;
        AdTrace.trackedEvents.clear();
        AdTrace.openedUrls.clear();
        AppMetrica.startupParams = null;
        AppMetrica.deferredDeeplinkParameters = null;
        AppMetrica.reportedRevenues.clear();
        AppMetrica.reportedEvents.clear();
        AppMetrica.reportedAppOpens.clear();
        AdTraceHelper.deeplink = null;
        AdTraceHelper.lastAttribution = null;
    }

    private String run(String... lines) throws Exception {
        host.run(Arrays.asList(lines));
        return printed.toString();
    }

    /**
     * Makes a page message line whose JSON holds the method name and an args array, e.g.
     * call("analyticsSetUserId", "u42") sends method analyticsSetUserId with args ["u42"].
     */
    private static String call(String method, Object... args) throws Exception {
        return "page message " + new JSONObject().put("method", method).put("args", new JSONArray(Arrays.asList(args)));
    }

    /**
     * Start-up has already set AdTraceHelper.app and the AppMetrica session timeout before any
     * line runs; attribution and a deferred link set later still reach AdTraceHelper.
     */
    @Test
    public void onCreateStartsBothSdksTracksActivitiesAndKeepsAdTraceCallbacks() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), AdTraceHelper.app);
        assertEquals(Integer.valueOf(60), AppMetrica.config.sessionTimeout);
        run("launch");
        assertTrue(AdTrace.resumed);
        run("pause");
        assertFalse(AdTrace.resumed);
        AdTraceAttribution attribution = new AdTraceAttribution();
        AdTrace.setAttribution(attribution);
        AdTrace.setDeferredDeeplink(Uri.parse("https://shell-site.example/promo"));
        assertSame(attribution, AdTraceHelper.lastAttribution);
        assertEquals("https://shell-site.example/promo", AdTraceHelper.deeplink.toString());
    }

    /**
     * The launch link and a later intent's link both reach AdTrace, in that order, while
     * AppMetrica records only the later one.
     */
    @Test
    public void launchLinkAndLaterLinkAreReported() throws Exception {
        run("launch https://shell-site.example/promo", "page loaded", "intent https://shell-site.example/gallery");
        assertEquals("[https://shell-site.example/promo, https://shell-site.example/gallery]", AdTrace.openedUrls.toString());
        // The launch link came as the intent's data, which AppMetrica tracks itself.
        assertEquals("[https://shell-site.example/gallery]", AppMetrica.reportedAppOpens.toString());
    }

    /**
     * With ids and an AdTrace deferred link set before launch, each page call answers through its
     * window function, with one entry per vendor under vendors.
     */
    @Test
    public void pageGetsTheIdsAndTheDeferredLinkOfBothVendors() throws Exception {
        AppMetrica.startupParams = new StartupParamsCallback.Result("dev", "hash", "uuid");
        AdTrace.adid = "adid1";
        AdTrace.googleAdId = "gaid1";
        AdTrace.setDeferredDeeplink(Uri.parse("https://shell-site.example/promo?c=7"));
        String out = run("launch", "page loaded", call("analyticsGetIds"), call("analyticsGetDeferredDeeplink"));
        assertTrue(out, out.contains("script window.onAnalyticsIds && window.onAnalyticsIds({\"vendors\":{"));
        assertTrue(out, out.contains("\"appmetrica\":{\"ids\":{\"device_id\":\"dev\",\"device_id_hash\":\"hash\",\"uuid\":\"uuid\"}}"));
        assertTrue(out, out.contains("\"adtrace\":{\"ids\":{\"adid\":\"adid1\",\"google_ad_id\":\"gaid1\"}}"));
        // AppMetrica, as on a fresh install, has no deferred link.
        assertTrue(out, out.contains("window.onDeferredDeeplink({\"vendors\":{"));
        // deferredDeeplinkParameters is still null from freshInstall, so AppMetrica's entry has
        // empty params and the error no_referrer.
        assertTrue(out, out.contains("\"appmetrica\":{\"params\":{},\"error\":\"no_referrer\"}"));
        // The query c=7 becomes the params map; the slashes appear escaped because JSONObject
        // writes / as \/.
        assertTrue(out, out.contains("\"adtrace\":{\"params\":{\"c\":\"7\"},\"url\":\"https:\\/\\/shell-site.example\\/promo?c=7\"}"));
    }

    /**
     * Revenue is deduplicated by orderId: o1, o2, then o1 again yield two reports to each SDK.
     */
    @Test
    public void pageReportsRevenueOncePerOrderAndSetsTheUserId() throws Exception {
        JSONObject first = new JSONObject().put("price", 1.5).put("currency", "USD").put("orderId", "o1").put("token", "tok");
        JSONObject second = new JSONObject(first.toString()).put("orderId", "o2");
        run("launch", "page loaded", call("analyticsReportRevenue", first.toString()),
                call("analyticsReportRevenue", second.toString()), call("analyticsReportRevenue", first.toString()),
                call("analyticsSetUserId", "u42"));
        assertEquals(2, AppMetrica.reportedRevenues.size());
        // 1.5 is reported in micros: 1.5 × 1,000,000 = 1500000.
        assertEquals(1500000L, AppMetrica.reportedRevenues.get(0).priceMicros);
        assertEquals(2, AdTrace.trackedEvents.size());
        assertEquals("o2", AdTrace.trackedEvents.get(1).orderId);
        assertEquals("USD", AdTrace.trackedEvents.get(1).currency);
        assertEquals("u42", AppMetrica.userProfileId);
    }

    /**
     * An event with a name goes to AppMetrica and one with only a token goes to AdTrace, so each
     * SDK records exactly one.
     */
    @Test
    public void pageReportsAnEventToAppMetricaByNameAndToAdTraceByToken() throws Exception {
        JSONObject named = new JSONObject().put("name", "painted").put("params", new JSONObject().put("color", "red"));
        run("launch", "page loaded", call("analyticsReportEvent", named.toString()),
                call("analyticsReportEvent", new JSONObject().put("token", "ev1").toString()));
        assertEquals("[painted {\"color\":\"red\"}]", AppMetrica.reportedEvents.toString());
        assertEquals(1, AdTrace.trackedEvents.size());
        assertEquals("ev1", AdTrace.trackedEvents.get(0).eventToken);
    }

    @Test
    public void collectorHandsOnWhatCameAfterEightSecondsOnlyOnce() throws Exception {
        List<Object> delivered = new ArrayList<>();
        // The callback records each delivered value as its JSON text and returns Unit, as the
        // Kotlin function type needs.
        VendorCollector collector = new VendorCollector(value -> delivered.add(value.toString()) ? Unit.INSTANCE : null);
        // Two vendors are counted as pending, but only adtrace answers before finish.
        collector.pending.addAndGet(2);
        collector.collect(vendors -> put(vendors, "adtrace"));
        collector.finish();
        // At 7999 ms the eight-second timer has not fired, so nothing is delivered yet.
        ShadowLooper.idleMainLooper(7999, TimeUnit.MILLISECONDS);
        assertEquals(0, delivered.size());
        // The last millisecond fires it, handing on the vendors object with only adtrace in it;
        // appmetrica's late answer does not cause a second delivery.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        collector.collect(vendors -> put(vendors, "appmetrica"));
        assertEquals("[{\"vendors\":{\"adtrace\":1}}]", delivered.toString());
    }

    /**
     * Adds one vendor to the collector's JSONObject, turning JSONObject's checked exception into
     * an unchecked one so the call fits in a lambda.
     */
    private static Unit put(Object vendors, String name) {
        try {
            ((JSONObject) vendors).put(name, 1);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
