/*
 * Starts the mediation SDK once against a local HttpServer that serves the SDK config and the
 * waterfalls, and the static server and the requests it records outlive single tests. Tests
 * request and show rewarded ads with TapsellUtils, check which waterfall requests reached the
 * server, and drive the legacy adapter's providers and suggestion handling directly. Callbacks
 * append to heard from the SDK's threads. settle idles the main looper until a condition holds or
 * 10 s pass, which each test relies on before it asserts. Tests that change shared SDK state, such
 * as the app status, restore it.
 */
package ir.tapsell.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.IntentFilter;
import android.os.Bundle;

import com.draletro.ShellActivity;
import com.sun.net.httpserver.HttpServer;

import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;
import ir.tapsell.mediation.core.internal.init.SdkInitProvider;
import ir.tapsell.mediation.report.ReportManager;
import ir.tapsell.sdk.SuggestionCallback;
import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAdShowListener;
import ir.tapsell.sdk.TapsellUtils;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;
import ir.tapsell.sdk.preroll.ima.ImaAdsLoader;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdCallback;
import unnamed.AdType;
import unnamed.BannerProvider;
import unnamed.BroadcastRegistrar;
import unnamed.ComponentRegistry;
import unnamed.CoreComponent;
import unnamed.ExecutionScope;
import unnamed.FullScreenAdProvider;
import unnamed.MediatorComponent;
import unnamed.NativeAdProvider;
import unnamed.NativeShowListenerType;
import unnamed.PersistedMap;
import unnamed.PreRollProvider;
import unnamed.PrerollSlot;
import unnamed.ReportModule;
import unnamed.ShowResult;

/** Issue 10: rewarded requests through the mediation server and the legacy network, shows, and the legacy providers. */
@RunWith(RobolectricTestRunner.class)
public class MediationRequestTest {
    /**
     * Enables only the network "Legacy", and its appKey becomes Tapsell.appKey.
     */
    static final String CONFIG = "{\"enabled_ad_networks\":[{\"name\":\"Legacy\",\"appKey\":\"legacy-key\",\"timeout\":5000}]}";
    /**
     * 40 characters, above the 30-character minimum the extras need to be valid.
     */
    static final String LONG = "a-campaign-value-of-thirty-chars-or-more";
    /**
     * Filled by the server's threads while tests read it, and never cleared, so every test sees
     * earlier tests' requests too.
     */
    static final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Null until the first setup creates it, so the server and the SDK start only once.
     */
    static HttpServer server;
    /**
     * Written from the SDK's callback threads and read by the test thread.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private ShellActivity activity;

    /** The SDK starts once a run, as the app does, with the config an earlier run stored. */
    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                ByteArrayOutputStream in = new ByteArrayOutputStream();
                exchange.getRequestBody().transferTo(in);
                String path = exchange.getRequestURI().getPath();
                requests.add(path + " " + in.toString(StandardCharsets.UTF_8));
                // The last path segment is the zone: "/waterfalls/0123..." gives "0123...".
                String zone = path.substring(path.lastIndexOf('/') + 1);
                // The config path gets CONFIG and the default waterfall an empty list. Any other
                // waterfall path gets a rewarded waterfall with one Legacy step whose zone is
                // "legacy-" plus the requested zone. Every other path gets "{}".
                String body = path.equals("/sdk-config") ? CONFIG : path.equals("/waterfalls/default") ? "[]" : path.startsWith("/waterfalls/")
                        ? "{\"adType\":\"REWARDED\",\"zoneId\":\"" + zone + "\",\"waterfallId\":\"w1\",\"steps\":[{\"jsonType\":\"REWARDED\",\"adNetwork\":\"Legacy\",\"zoneId\":\"legacy-" + zone + "\",\"configId\":\"c1\"}]}"
                        : "{}";
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            server.start();
            // Points the SDK's requests at this server.
            CoreComponent.mediationBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            Bundle metaData = new Bundle();
            metaData.putString("ir.tapsell.mediation.APPLICATION_KEY", "abcdefabcdefabcdefabcdef");
            // The SDK reads its application key from the manifest metadata, which is put in place
            // here before it starts.
            Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
            // Stores the config as an earlier run would have, so the SDK starts with it already.
            app.getSharedPreferences("tapsell_store", 0).edit().putString("sdk-config", CONFIG).commit();
            SdkInitProvider.start(app);
            // Tapsell.appKey is set once the legacy adapter has initialised.
            settle(() -> Tapsell.appKey != null);
        }
        activity = Robolectric.buildActivity(ShellActivity.class).create().get();
    }

    /** Runs the main looper while the SDK's threads work, until done or 10 s. */
    private static void settle(BooleanSupplier done) throws Exception {
        // At most 200 rounds of 50 ms, about 10 s. The loop returns quietly on timeout, so a
        // missed condition shows up in the test's own asserts.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // One more idle runs work posted just as the condition came true.
        ShadowLooper.idleMainLooper();
    }

    private void request(String zone, Map<String, String> extras) throws Exception {
        // The callback adds exactly one entry, so waiting for the list to grow waits for this
        // request's answer.
        int before = heard.size();
        ir.tapsell.sdk.TapsellUtils.requestRewardedAd(zone, activity, extras, new AdCallback() {
            public void onSuccess(String adId) {
                heard.add("ready " + adId);
            }

            public void onFailure() {
                heard.add("none");
            }
        });
        settle(() -> heard.size() > before);
    }

    private static String waterfallRequest(String zone) {
        for (String request : requests) {
            // Returns the first matching request, or null if the zone's waterfall was never
            // fetched.
            if (request.startsWith("/waterfalls/" + zone)) {
                return request;
            }
        }
        return null;
    }

    @Test
    public void aRewardedAdIsFilledThroughTheServersWaterfallAndShownOnceWithReports() throws Exception {
        String zone = "0123456789abcdef01234567";
        // The ad is offered under the zone the server's waterfall step names, so that step can
        // fill.
        Tapsell.offerAd("legacy-" + zone, "legacy-ad");
        request(zone, Collections.singletonMap("campaign", LONG));
        assertEquals(1, heard.size());
        assertTrue(heard.get(0), heard.get(0).startsWith("ready "));
        // The request's extras went to the server through the WaterfallUpdate work's request_params.
        assertTrue(waterfallRequest(zone).contains("\"params\":{\"campaign\":\"" + LONG + "\"}"));

        // Drops the "ready " prefix to get the ad id.
        String adId = heard.get(0).substring(6);
        ir.tapsell.sdk.TapsellUtils.showRewardedAd(adId, activity);
        settle(() -> Tapsell.shown.containsKey("legacy-ad"));
        // Removing the listener lets the second show's effect be seen in an empty map.
        TapsellAdShowListener shown = Tapsell.shown.remove("legacy-ad");
        shown.onAdClicked();
        shown.onRewarded(true);
        shown.onClosed();
        ReportManager reporter = ReportModule.provideReportManager();
        // Expects four pending reports: the impression plus the click, reward and close sent just
        // above.
        settle(() -> reporter.pendingReports.size() == 4);
        // A second show of the same ad must not reach the network: after 500 ms nothing new has
        // been shown.
        ir.tapsell.sdk.TapsellUtils.showRewardedAd(adId, activity);
        long end = System.currentTimeMillis() + 500;
        settle(() -> System.currentTimeMillis() > end);
        assertTrue(Tapsell.shown.isEmpty());
        List<String> reports = new ArrayList<>();
        for (Object report : reporter.pendingReports) {
            reports.add(report.getClass().getSimpleName());
        }
        assertEquals(Arrays.asList("Report$Impression$Initial", "Report$Impression$Clicked", "Report$Impression$Rewarded", "Report$Impression$Closed"), reports);
    }

    @Test
    public void inactiveAppsAndInvalidExtrasAreRejectedAndAnUnfilledWaterfallIsHeard() throws Exception {
        // Nothing offered for the zone: the waterfall's one step fails.
        request("1123456789abcdef01234567", null);
        // The waterfall was fetched, but its one step had no ad, so the request hears "none".
        assertEquals(Collections.singletonList("none"), heard);
        assertTrue(waterfallRequest("1123456789abcdef01234567") != null);

        // Extras with a missing value (or one shorter than 30 characters), or an empty map, are invalid params.
        request("2123456789abcdef01234567", Collections.singletonMap("campaign", null));
        request("3123456789abcdef01234567", Collections.emptyMap());
        // The config store is the second part of what getConfigManager returns; setting the app
        // inactive there makes the next request fail.
        PersistedMap config = (PersistedMap) ((CoreComponent) ComponentRegistry.get(CoreComponent.class)).getConfigManager().second;
        config.put("appStatus", "IN_ACTIVE");
        try {
            request("4123456789abcdef01234567", null);
        } finally {
            config.put("appStatus", "ACTIVE");
        }
        assertEquals(4, heard.size());
        assertEquals(Collections.nCopies(4, "none"), heard);
        for (String zone : new String[] {"2123456789abcdef01234567", "3123456789abcdef01234567", "4123456789abcdef01234567"}) {
            // Invalid extras and an inactive app fail before any waterfall request leaves the
            // device.
            assertEquals(null, waterfallRequest(zone));
        }
    }

    @Test
    public void theLegacyAdapterInitialisesAndItsProvidersAnswerRequests() throws Exception {
        assertEquals("legacy-key", Tapsell.appKey);
        MediatorComponent mediator = (MediatorComponent) ComponentRegistry.get(MediatorComponent.class);
        // The adapters the legacy network registered at start, of mixed types and sorted out
        // below.
        List adapters = (List) mediator.initializationTracker().initializedAdapters.get(AdNetworkType.Legacy);
        FullScreenAdProvider interstitial = null;
        BannerProvider banner = null;
        NativeAdProvider nativeAds = null;
        PreRollProvider preRoll = null;
        for (Object adapter : adapters) {
            // Only an interstitial full-screen provider is kept; any other full-screen provider
            // falls through to the remaining checks.
            if (adapter instanceof FullScreenAdProvider && ((FullScreenAdProvider) adapter).getType() == AdType.INTERSTITIAL) {
                interstitial = (FullScreenAdProvider) adapter;
            } else if (adapter instanceof BannerProvider) {
                banner = (BannerProvider) adapter;
            } else if (adapter instanceof NativeAdProvider) {
                nativeAds = (NativeAdProvider) adapter;
            } else if (adapter instanceof PreRollProvider) {
                preRoll = (PreRollProvider) adapter;
            }
        }
        // Each zone has one ad: the first request fills, the second hears that there is none.
        for (String zone : new String[] {"interstitial", "banner", "native-banner", "native-video"}) {
            Tapsell.offerAd(zone, zone + "-ad");
        }
        // Two requests for each of four zones give eight answers; with the pre-roll, nine in all.
        for (String id : new String[] {"r1", "r2"}) {
            interstitial.requestForAd("interstitial", id, new Recorder());
            banner.requestNewAd("banner", id, new Recorder());
            nativeAds.bannerProvider.requestNewAd(activity, "native-banner", id, new Recorder());
            nativeAds.videoProvider.requestNewAd(activity, "native-video", id, new Recorder());
        }
        PrerollSlot slot = preRoll.requestAd("pre-roll", new Recorder(), new ImaAdsLoader(), new androidx.media3.ui.l(activity));
        settle(() -> heard.size() == 9);
        List<String> sorted = new ArrayList<>(heard);
        // Callbacks come from other threads, so the list is sorted before it is compared.
        Collections.sort(sorted);
        assertEquals(Arrays.asList("failed r2", "failed r2", "failed r2", "failed r2", "filled pre-roll", "filled r1", "filled r1", "filled r1", "filled r1"), sorted);
        // Each first request left its view, ad or receiver behind under its id, and the pre-roll
        // slot has its media source factory.
        assertTrue(banner.views.get("r1") != null && nativeAds.bannerProvider.ads.get("r1") != null
                && nativeAds.videoProvider.receiver.get("r1") != null && slot.mediaSourceFactory != null);

        // Native shows keep their show listener: a click and a finished video reach it.
        heard.clear();
        NativeShowListenerType showListener = new NativeShowListenerType() {
            public void onAdClicked() {
                heard.add("clicked");
            }

            public void onAdFinished(ShowResult result) {
                heard.add("finished " + result);
            }
        };
        nativeAds.bannerProvider.createNativeAdViewManager(showListener).onAdClicked();
        // The string "done" arrives at the listener as ShowResult COMPLETED.
        nativeAds.videoProvider.showDummyAd(showListener).onAdFinished("done");
        assertEquals(Arrays.asList("clicked", "finished COMPLETED"), heard);
    }

    @Test
    public void theLegacySdkDeliversTheShuffledFirstSuggestionAndWorksBeforeItHasUserInfo() throws Exception {
        // Before the initialization task has read the device, there is no user info.
        if (ExecutionScope.instance == null) {
            ExecutionScope.instance = new ExecutionScope();
            ExecutionScope.instance.application = RuntimeEnvironment.getApplication();
        }
        ExecutionScope.instance.userInfo = null;
        // Five rounds of ten suggestions with random selection on, and each round must deliver the
        // suggestion that is at index 0 of the list when the callback runs.
        for (int round = 0; round < 5; round++) {
            SuggestionListResponseModel response = new SuggestionListResponseModel();
            response.tapsellUserId = UUID.randomUUID();
            response.selectDirectAdRandomly = true;
            response.suggestions = new ArrayList();
            for (int i = 0; i < 10; i++) {
                BaseAdSuggestion suggestion = new BaseAdSuggestion();
                suggestion.creative = new BaseAdSuggestion.Creative();
                response.suggestions.add(suggestion);
            }
            TapsellUtils.handleSuggestionResponse(activity, response, false, new SuggestionCallback() {
                public void onSuccess(BaseAdSuggestion suggestion) {
                    heard.add(String.valueOf(response.suggestions.indexOf(suggestion)));
                }

                public void onFailed(String message) {
                    heard.add(message);
                }
            });
            Thread.sleep(2);
        }
        assertEquals(Collections.nCopies(5, "0"), heard);
        // With no user info, the advertising id is sent as an empty string.
        assertEquals("", TapsellUtils.buildRequestParams(SdkPlatformEnum.MEDIATION, null).get("osAdvertisingId"));
    }

    /** The mediation side of a request, as the providers tell it. */
    private final class Recorder extends BroadcastRegistrar {
        Recorder() {
            // Recorder passes 0 to BroadcastRegistrar's constructor; only handleSuccess and
            // onRemoved record anything, and the other overrides do nothing.
            super(0);
        }

        @Override
        public void handleSuccess(String id) {
            // Success and removal are recorded by request id, so sorting groups them by outcome.
            heard.add("filled " + id);
        }

        @Override
        public void onRemoved(String id, String reason) {
            heard.add("failed " + id);
        }

        @Override
        public IntentFilter createIntentFilter() {
            return null;
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public void onEntryChanged(String key, String action) {
        }

        @Override
        public void reset() {
        }
    }
}
