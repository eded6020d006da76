/*
 * Tests how the application start reads the install referrer from the market app, hands it to
 * AdTrace, and records attempts and a settled flag in the painting_referrer preferences. The
 * referrer work runs on threads named painting-referrer, so each test calls onCreate again and
 * waits for those threads while draining the main looper. The market app is faked through the
 * package manager, either with a bindable referrer service or, without one, with a registered
 * broadcast receiver that answers for it. The last test checks the referrer client's connection
 * state after a failed setup.
 */
package com.draletro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import io.adtrace.sdk.AdTrace;

import ir.melderel.referrersdk.api.InstallReferrerStateListener;
import ir.melderel.referrersdk.api.MelderelReferrerClient;

import ir.mservices.market.InstallReferrerService;
import ir.mservices.market.installReferrer.InstallReferrerReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;

/**
 * The install referrer, read from the market app on the painting-referrer thread that the
 * application's onCreate starts, and its retry and settle rules.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferrerTest {
    /**
     * The action that the bind intent for the market's referrer service carries.
     */
    private static final String BIND = "ir.mservices.market.InstallReferrerService.BIND";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file the app writes; tests read "attempts" and "settled" from it.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("painting_referrer", 0);

    @Before
    public void afterTheFirstStart() throws Exception {
        // The runner's own application start has already begun a referrer thread, so wait for it
        // before the test changes anything.
        awaitThreads();
        // Clears the referrer values that the first start or an earlier test left behind.
        AdTrace.referrer = null;
        InstallReferrerService.setReferrer(null);
    }

    /** Waits for the referrer threads, running what they post to the main thread. */
    private static void awaitThreads() throws InterruptedException {
        // Repeated so that a thread started by work drained in one round is joined in the next.
        for (int round = 0; round < 3; round++) {
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().equals("painting-referrer")) {
                    // Waits up to 10 s per thread; a thread that has already finished returns at
                    // once.
                    thread.join(10000);
                }
            }
            // Runs what the threads posted to the main looper.
            ShadowLooper.idleMainLooper();
        }
    }

    private void start() throws Exception {
        ((PaintingApp) app).onCreate();
        // Joins the referrer thread that this second onCreate started.
        awaitThreads();
    }

    private void installMarket(boolean withService) {
        PackageInfo market = new PackageInfo();
        market.packageName = "ir.mservices.market";
        market.setLongVersionCode(1030);
        market.applicationInfo = new ApplicationInfo();
        market.applicationInfo.packageName = market.packageName;
        // Registers the market package so that a lookup for it succeeds.
        shadowOf(app.getPackageManager()).installPackage(market);
        if (withService) {
            // Makes the service resolvable for the BIND action, and makes bindService on that
            // intent hand back InstallReferrerService's binder.
            ComponentName service = new ComponentName(market.packageName, InstallReferrerService.class.getName());
            shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
            shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(BIND));
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(BIND).setPackage(market.packageName), service, InstallReferrerService.binder());
        } else {
            // A receiver answering the ping and get-referrer broadcasts in place of the market
            // app, registered as exported.
            IntentFilter filter = new IntentFilter("ir.mservices.market.installReferrerPing");
            filter.addAction("ir.mservices.market.getInstallReferrer");
            app.registerReceiver(new InstallReferrerReceiver(), filter, Context.RECEIVER_EXPORTED);
        }
    }

    @Test
    public void startReadsTheMarketServiceAndHandsTheReferrerToAdTrace() throws Exception {
        // Cleared preferences make this the first attempt.
        prefs.edit().clear().commit();
        installMarket(true);
        InstallReferrerService.setReferrer("utm_source=market");
        start();
        assertEquals("utm_source=market", AdTrace.referrer);
        // A successful read settles, so later starts do not ask again.
        assertTrue(prefs.getBoolean("settled", false));
    }

    /** Android hands a broadcast that names a component to that receiver only; Robolectric to every matching filter. */
    @Implements(className = "android.app.ContextImpl")
    public static class ExplicitBroadcasts extends ShadowContextImpl {
        @Implementation
        @Override
        protected void sendBroadcast(Intent intent) {
            // A broadcast without a component goes through Robolectric's normal delivery.
            if (intent.getComponent() == null) {
                super.sendBroadcast(intent);
                return;
            }
            // Otherwise only registered receivers whose class name equals the component's class
            // get it, each posted to the main looper.
            for (ShadowApplication.Wrapper to : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
                if (to.broadcastReceiver.getClass().getName().equals(intent.getComponent().getClassName())) {
                    new Handler(Looper.getMainLooper()).post(() -> to.broadcastReceiver.onReceive(to.context, intent));
                }
            }
        }
    }

    @Test
    @Config(shadows = ExplicitBroadcasts.class)
    public void withoutTheServiceTheMarketBroadcastIsAsked() throws Exception {
        prefs.edit().clear().commit();
        // With no service present, the start must fall back to asking by broadcast.
        installMarket(false);
        InstallReferrerService.setReferrer("utm_source=broadcast");
        ((PaintingApp) app).onCreate();
        // Up to 1000 rounds of 10 ms; the answer arrives through posts to the main looper, so the
        // loop keeps draining it until AdTrace has a referrer.
        for (int i = 0; i < 1000 && AdTrace.referrer == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("utm_source=broadcast", AdTrace.referrer);
    }

    @Test
    public void aFailedReadIsRetriedUpToFiveStartsAndASettledOneIsNotAskedAgain() throws Exception {
        // The first start found no market app: unavailable, settled.
        assertTrue(prefs.getBoolean("settled", false));
        // That first start counted one attempt.
        assertEquals(1, prefs.getInt("attempts", 0));
        installMarket(true);
        // Simulates three earlier failed attempts that did not settle.
        prefs.edit().clear().putInt("attempts", 3).commit();
        // The service is present but has no referrer, so the read fails: attempts rises from 3 to
        // 4 and nothing settles.
        start();
        assertEquals(4, prefs.getInt("attempts", 0));
        assertFalse(prefs.getBoolean("settled", false));
        InstallReferrerService.setReferrer("utm_source=late");
        // Five attempts is the limit: this start leaves the count at 5, even though the service
        // now has a referrer.
        prefs.edit().putInt("attempts", 5).commit();
        start();
        assertEquals(5, prefs.getInt("attempts", 0));
        // With the settled flag alone, the start makes no read, so "attempts" stays unset and
        // AdTrace gets no referrer.
        prefs.edit().clear().putBoolean("settled", true).commit();
        start();
        assertEquals(0, prefs.getInt("attempts", 0));
        assertNull(AdTrace.referrer);
    }

    @Test
    public void aFailedSetupLeavesTheClientDisconnectedSoItCanStartAgain() {
        List<Integer> codes = new ArrayList<>();
        InstallReferrerStateListener listener = new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                codes.add(responseCode);
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        };
        // No market app is installed in this test, so setup cannot succeed.
        MelderelReferrerClient client = MelderelReferrerClient.Companion.newBuilder(app).build();
        // The failed setup reports its code to the listener.
        client.startConnection(listener);
        // After the failure the state reads 0, which lets the second startConnection run setup
        // again.
        assertEquals(0, client.getConnectionState());
        client.startConnection(listener);
        // Both attempts reached the listener, each with code 1.
        assertEquals(List.of(1, 1), codes);
    }
}
