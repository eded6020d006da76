/*
 * At application start, stores the application instance in AdTraceHelper.app, activates
 * AppMetrica, then configures AdTrace with deep-link and attribution listeners and starts it. It
 * then registers an activity lifecycle tracker and starts a background thread named
 * "painting-referrer" that runs a TaskRunnable with a ReferrerConfig and a ReferrerCallback. Every
 * step runs once, on the main thread, before any activity is created.
 */
package com.draletro;

import android.app.Application;
import android.content.Context;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.AdTraceConfig;
import io.adtrace.sdk.LogLevel;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import java.util.Objects;

import unnamed.ActivityTracker;
import unnamed.AdTraceHelper;
import unnamed.CallbackAdapter;
import unnamed.ReferrerCallback;
import unnamed.ReferrerConfig;
import unnamed.TaskRunnable;

public final class PaintingApp extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        PaintingApp paintingApp = this;
        // This is set first because PaintingFcmService.onNewToken reads this field; if it were
        // still null there, the AdTrace push-token step would throw inside a swallowed catch and
        // be skipped.
        AdTraceHelper.app = paintingApp;
        AppMetricaConfig.Builder configBuilder = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").withLocationTracking(false);
        configBuilder.withSessionTimeout(60);
        AppMetrica.activate(this, configBuilder.build());
        AdTraceConfig adTraceConfig = new AdTraceConfig(paintingApp, "YOUR_ADTRACE_APP_TOKEN", "production", true);
        adTraceConfig.setLogLevel(LogLevel.SUPRESS);
        adTraceConfig.setOnDeeplinkResponseListener(new CallbackAdapter(2));
        adTraceConfig.setOnAttributionChangedListener(new CallbackAdapter(3));
        // Both listeners are attached to the config before it is handed to AdTrace.onCreate, which
        // receives the finished config.
        AdTrace.onCreate(adTraceConfig);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        // requireNonNull makes startup fail at once if getApplicationContext returns null.
        ReferrerConfig referrerConfig = new ReferrerConfig(Objects.requireNonNull(getApplicationContext()));
        ReferrerCallback referrerCallback = new ReferrerCallback(this, 1);
        Context applicationContext = getApplicationContext();
        // The referrer task runs on its own thread, so onCreate returns without waiting for it.
        Thread thread = new Thread(new TaskRunnable(applicationContext, 16, referrerConfig, referrerCallback), "painting-referrer");
        thread.start();
    }
}
