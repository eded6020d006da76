/*
 * Starts the mediation component in two phases that must run in order. preInitialize looks up the
 * Core, Sentry and Clock components, keeps them in JobSpecFactory's static fields, creates
 * mediatorComponent, checks the application key from the manifest metadata, rebuilds the shared
 * Moshi instance with the subtype adapters and registers the Mediator component. postInitialize
 * relies on that state, stopping through Preconditions.throwUninitialized when any of it is null,
 * and then wires the proxy selector, diagnostics, trusted clock, pending dispatch, event tracking
 * and report batching. Shared objects such as the ProxyRouter, MediationDiagnostics and
 * EventTracker are created on first use and kept in static fields, so later callers get the same
 * instance.
 */
package ir.tapsell.mediation;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import ir.tapsell.mediation.clock.ClockManager;
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;
import ir.tapsell.mediation.core.moshi.MoshiProvider;
import ir.tapsell.mediation.report.ReportManager;
import ir.tapsell.mediation.sentry.LastLocationCollector;
import ir.tapsell.sdk.CrashReporter;
import ir.tapsell.sdk.TapsellUtils;

import java.net.ProxySelector;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import unnamed.AdSession;
import unnamed.AppEvents;
import unnamed.AppEventsModule;
import unnamed.BatchTrigger;
import unnamed.CallbackList;
import unnamed.ClockComponent;
import unnamed.ClockExecutors;
import unnamed.ClockState;
import unnamed.ComponentInitializer;
import unnamed.ComponentRegistry;
import unnamed.PersistedMap;
import unnamed.ContextHolder;
import unnamed.CoreComponent;

import unnamed.DiagnosticsRegistry;
import unnamed.EventStreams;
import unnamed.EventStreamsModule;
import unnamed.EventTracker;
import unnamed.InitHooks;
import unnamed.InitHooksClient;
import unnamed.JobSpecFactory;
import unnamed.ListenerRegistry;
import unnamed.TaggedHolder;
import unnamed.EmojiConfigHolder;
import unnamed.MediatorComponent;

import unnamed.MediatorSubComponents;
import unnamed.Observables;
import unnamed.PendingDispatcher;
import unnamed.PendingDispatcherModule;
import unnamed.PendingItems;
import unnamed.PermissionChecker;
import unnamed.Platform;
import unnamed.Platforms;
import unnamed.ProxyRouter;
import unnamed.ReportModule;
import unnamed.ReportQueue;
import unnamed.ReportSettings;
import unnamed.AdapterLookup;
import unnamed.ReportTasks;
import unnamed.SetupData;
import unnamed.Logger;
import unnamed.SentryComponent;
import unnamed.SubComponent;
import unnamed.SyncedClock;
import unnamed.TaskScheduler;
import unnamed.TimeValue;
import unnamed.Durations;
import unnamed.TrackerModule;
import unnamed.TrustedClockHolder;
import unnamed.MediationSingletons;
import unnamed.TrackingSignalCounter;
import unnamed.TrustedTimeTask;
import unnamed.Preconditions;
import unnamed.ErrorHandler;
import com.squareup.moshi.JsonAdapter;
import unnamed.MediatorInitAction;
import unnamed.StringPrefixUtils;
import kotlin.Pair;
import unnamed.ClientInitStep;
import unnamed.TrustedTimeClientFactory;
import unnamed.MoshiBuilder;
import unnamed.Diagnostics;
import unnamed.DirectExecutor;
import unnamed.GoogleApiAvailabilityHolder;
import unnamed.BackgroundExecutorHolder;
import unnamed.MoshiWrapper;
import unnamed.GoogleApiAvailability;
import unnamed.IntervalHolder;
import unnamed.ClientReadyCallback;
import unnamed.PrimitiveDispatcher;
import unnamed.ActionRunnable;
import unnamed.SuccessListenerAdapter;
import unnamed.BackgroundExecutor;
import kotlin.text.StringsKt;
import unnamed.ReportFlushAction;

public final class MediatorInitializer extends ComponentInitializer {
    /**
     * Set only by preInitialize; each later use checks it and stops through
     * Preconditions.throwUninitialized while it is still null.
     */
    public MediatorComponent mediatorComponent;

    @Override
    public List<SubComponent> getSubComponents() {
        return MediatorSubComponents.all;
    }

    @Override
    public void postInitialize(Context context) {
        // Fails with a NullPointerException at once when context is null.
        context.getClass();
        MediatorComponent component = this.mediatorComponent;
        if (component == null) {
            Preconditions.throwUninitialized("mediatorComponent");
            throw null;
        }
        // The ProxyRouter is created once from the Core task scheduler and kept in
        // MediationSingletons; the diagnostics step below uses the same lazy lookup, so both share
        // one router.
        ProxyRouter router = MediationSingletons.proxyRouter;
        if (router == null) {
            CoreComponent core = JobSpecFactory.coreComponent;
            if (core == null) {
                Preconditions.throwUninitialized("coreComponent");
                throw null;
            }
            TaskScheduler taskScheduler = core.getTaskScheduler();
            router = new ProxyRouter(taskScheduler);
            MediationSingletons.proxyRouter = router;
        }
        TaskScheduler config = router.config;
        // The listener is added to the router config before the proxy check, so it is registered
        // even when no proxy selector is installed.
        MediatorInitAction listener = new MediatorInitAction(router, 14);
        config.getClass();
        ((ListenerRegistry) config.listeners).add(listener);
        // The process-wide proxy selector is replaced only when the "proxyEnabled" setting is
        // true, false when missing, and the router has at least one proxy.
        if (config.getBoolean("proxyEnabled", false) && !router.proxies.isEmpty()) {
            try {
                // The previous default is kept in router.fallbackSelector before setDefault
                // installs the router; any exception here is logged and startup goes on without
                // the proxy selector.
                ProxySelector defaultSelector = router.fallbackSelector = ProxySelector.getDefault();
                Logger logger = Logger.instance;
                boolean hasDefault = defaultSelector != null;
                Pair[] details = new Pair[2];
                details[0] = new Pair("HasDefault", hasDefault);
                details[1] = new Pair("Proxies", router.proxies.toString());
                logger.info("Proxy", "Setting proxy selector.", details);
                ProxySelector.setDefault(router);
            } catch (Exception e) {
                Logger.instance.error("Proxy", "Error trying to set default proxy selector", e);
            }
        }
        if (this.mediatorComponent == null) {
            Preconditions.throwUninitialized("mediatorComponent");
            throw null;
        }
        // One MediationDiagnostics is created and kept in TapsellUtils.mediationBridge, built from
        // the Sentry collector, the report manager and the shared router, and then added to the
        // Sentry registry's providers.
        MediationDiagnostics diagnostics = TapsellUtils.mediationBridge;
        if (diagnostics == null) {
            if (JobSpecFactory.sentryComponent == null) {
                Preconditions.throwUninitialized("sentryComponent");
                throw null;
            }
            LastLocationCollector collector = SentryComponent.getCollector();
            ReportManager reportManager = ReportModule.provideReportManager();
            ProxyRouter proxyRouter = MediationSingletons.proxyRouter;
            if (proxyRouter == null) {
                CoreComponent core = JobSpecFactory.coreComponent;
                if (core == null) {
                    Preconditions.throwUninitialized("coreComponent");
                    throw null;
                }
                TaskScheduler taskScheduler = core.getTaskScheduler();
                proxyRouter = new ProxyRouter(taskScheduler);
                MediationSingletons.proxyRouter = proxyRouter;
            }
            diagnostics = new MediationDiagnostics(collector, reportManager, proxyRouter);
            TapsellUtils.mediationBridge = diagnostics;
        }
        ((DiagnosticsRegistry) SentryComponent.registry).providers.add(diagnostics);
        if (this.mediatorComponent == null) {
            Preconditions.throwUninitialized("mediatorComponent");
            throw null;
        }
        ClockComponent clockComponent = JobSpecFactory.clockComponent;
        if (clockComponent == null) {
            Preconditions.throwUninitialized("clockComponent");
            throw null;
        }
        // The clock manager comes from the Clock component that preInitialize stored.
        ClockManager clockManager = (ClockManager) clockComponent.clockManager.get();
        SyncedClock clock = ((TrustedClockHolder) clockManager.trustedClock.getValue()).clock;
        // A STOPPED clock skips all remaining setup and ends in the "Service already shutdown"
        // error; a SYNCING clock is left as it is, and any other state starts a sync on the
        // background clock executor.
        if (clock.state.get() != ClockState.STOPPED) {
            if (clock.state.get() != ClockState.SYNCING) {
                MediatorInitAction syncAction = new MediatorInitAction(clock, 22);
                ClockExecutors.background.execute(new ActionRunnable(syncAction, 11));
            }
            ContextHolder gmsContext = clockManager.gmsContext;
            // Fails with a NullPointerException if the clock manager has no GMS context holder.
            gmsContext.getClass();
            GoogleApiAvailability availability = GoogleApiAvailabilityHolder.instance;
            Context clockContext = (Context) gmsContext.context;
            // A status other than 0, which is ConnectionResult.SUCCESS in Play services, means
            // Play services is not usable, so the trusted-time client is not set up and only a
            // debug line is logged.
            int status = availability.isAvailable(clockContext, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            if (status != 0) {
                Logger logger = Logger.instance;
                AtomicBoolean unusedFlag = com.google.android.gms.common.a.a;
                Pair[] details = new Pair[1];
                details[0] = new Pair("info", ConnectionResult.b(status));
                logger.debug("Clock", "trusted-time client initialization skipped because gms is not available.", details);
            } else {
                AtomicBoolean unusedFlag = com.google.android.gms.common.a.a;
                int gmsVersion;
                // The labelled block reads the installed Play services versionCode; when that
                // package is not found, the version is 0.
                readVersion: {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = clockContext.getPackageManager().getPackageInfo("com.google.android.gms", 0);
                    } catch (PackageManager.NameNotFoundException notFound) {
                        Log.w("GooglePlayServicesUtil", "Google Play services is missing.");
                        gmsVersion = 0;
                        break readVersion;
                    }
                    gmsVersion = packageInfo.versionCode;
                }
                // Any version below 242335031, including the 0 from a missing package, skips the
                // trusted-time client; for example, versionCode 242335030 is logged as out-dated
                // and nothing more happens on this branch.
                if (gmsVersion < 242335031) {
                    Logger logger = Logger.instance;
                    Pair[] details = new Pair[2];
                    details[0] = new Pair("version", gmsVersion);
                    details[1] = new Pair("info", ConnectionResult.b(status));
                    logger.debug("Clock", "trusted-time client initialization skipped because gms out-dated!", details);
                } else {
                    TrustedTimeClientFactory timeClient = new TrustedTimeClientFactory(clockContext);
                    Context applicationContext = clockContext.getApplicationContext();
                    TrustedTimeTask clientTask;
                    // The factory's lock makes its client task be created at most once, even when
                    // another thread asks for it at the same time.
                    synchronized (timeClient.lock) {
                        clientTask = timeClient.clientTask;
                        if (clientTask == null) {
                            clientTask = timeClient.k.a(timeClient.context).f(DirectExecutor.INSTANCE, new PrimitiveDispatcher(19));
                            timeClient.clientTask = clientTask;
                        }
                    }
                    // Client start-up is chained on the client task with a direct executor;
                    // success goes to a ClientReadyCallback built on the GMS context holder, and
                    // both the success and failure listeners run on the shared background
                    // executor.
                    TrustedTimeTask initTask = clientTask.f(DirectExecutor.INSTANCE, new ClientInitStep(applicationContext, (byte) 0));
                    ClientReadyCallback onClientReady = new ClientReadyCallback(gmsContext, 9);
                    SuccessListenerAdapter successListener = new SuccessListenerAdapter(onClientReady);
                    BackgroundExecutor executor = BackgroundExecutorHolder.executor;
                    initTask.d(executor, successListener);
                    initTask.c(executor, new ErrorHandler());
                }
            }
            if (this.mediatorComponent == null) {
                Preconditions.throwUninitialized("mediatorComponent");
                throw null;
            }
            // Items already pending are dispatched now, and an empty queue is not dispatched; the
            // MediatorInitAction is then added to the dispatcher's init hook callbacks.
            PendingDispatcher dispatcher = PendingDispatcherModule.pendingDispatcher();
            PendingItems pending = dispatcher.pending;
            if (!pending.isEmpty()) {
                dispatcher.dispatch(pending);
            }
            InitHooks hooks = dispatcher.initHooks;
            MediatorInitAction dispatchHook = new MediatorInitAction(dispatcher, 11);
            ((CallbackList) hooks.callbacks).add(dispatchHook);
            if (this.mediatorComponent == null) {
                Preconditions.throwUninitialized("mediatorComponent");
                throw null;
            }
            InitHooksClient hooksClient = MediationSingletons.initHooksClient();
            InitHooks clientHooks = (InitHooks) hooksClient.initHooks;
            MediatorInitAction clientHook = new MediatorInitAction(hooksClient, 18);
            ((CallbackList) clientHooks.callbacks).add(clientHook);
            if (this.mediatorComponent == null) {
                Preconditions.throwUninitialized("mediatorComponent");
                throw null;
            }
            // The tracker is built on first use from AppEvents, which is built from EventStreams,
            // and each one is stored in its module's static field so later lookups reuse it.
            EventTracker tracker = TrackerModule.eventTracker;
            if (tracker == null) {
                AppEvents appEvents = AppEventsModule.appEvents;
                if (appEvents == null) {
                    EventStreams streams = EventStreamsModule.eventStreams;
                    if (streams == null) {
                        streams = new EventStreams();
                        EventStreamsModule.eventStreams = streams;
                    }
                    appEvents = new AppEvents(streams);
                    AppEventsModule.appEvents = appEvents;
                }
                tracker = new EventTracker(appEvents);
                TrackerModule.eventTracker = tracker;
            }
            Observables.subscribe(((AppEvents) tracker.appEvents).streams.trackingSignal, new TrackingSignalCounter(tracker));
            if (this.mediatorComponent == null) {
                Preconditions.throwUninitialized("mediatorComponent");
                throw null;
            }
            ReportManager reportManager = ReportModule.provideReportManager();
            // A new AdSession with its ReportQueue is stored in TapsellUtils.adSession each time
            // this runs, replacing any earlier one.
            TapsellUtils.adSession = new AdSession(new ReportQueue(SetupData.instance, new AdapterLookup(), new ReportSettings(), reportManager));
            AppEvents reportEvents = (AppEvents) reportManager.eventTracker.appEvents;
            TaskScheduler scheduler = reportManager.config;
            BatchTrigger batchTrigger = reportManager.batchTrigger;
            TimeUnit.MINUTES.getClass();
            // The report interval comes from "mediationReportInterval" only when the stored value
            // is a Long; a missing value or one of another type falls back to 900000 ms, which is
            // 15 minutes. For example, a stored Long 60000 gives one minute, but an Integer 60000
            // gives 15 minutes.
            PersistedMap values = (PersistedMap) scheduler.second;
            Number defaultInterval = 900000L;
            Object configured = values.get("mediationReportInterval");
            Number interval = (Long) (configured instanceof Long ? configured : null);
            TimeValue time = Durations.ofMillis((interval != null ? interval : defaultInterval).longValue());
            batchTrigger.interval = new IntervalHolder(time, 23);
            // The batch trigger feeds two ReportFlushAction subscribers, and the report and late
            // report signals feed two more, each with its own mode number from 0 to 3.
            Observables.subscribe(batchTrigger, new ReportFlushAction(reportManager, 0));
            // The batch trigger's bulkCount comes from "mediationReportBulkCount", and is 50 when
            // that setting is missing.
            batchTrigger.bulkCount = scheduler.getInt(50, "mediationReportBulkCount");
            Observables.subscribe(batchTrigger, new ReportFlushAction(reportManager, 1));
            Observables.subscribe(reportEvents.streams.reportSignal, new ReportFlushAction(reportManager, 2));
            Observables.subscribe(reportEvents.streams.lateReportSignal, new ReportFlushAction(reportManager, 3));
            // Reports already pending enqueue one flush task now instead of waiting for a trigger.
            if (!reportManager.pendingReports.isEmpty()) {
                TaskScheduler.enqueueOneTime(reportManager.executor, ReportTasks.flushTask, null, null, null, 14);
            }
            return;
        }
        // Reached only when the trusted clock is STOPPED.
        Diagnostics.throwIllegalState("Service already shutdown");
    }

    @Override
    public void preInitialize(Context context) {
        // Any throwable raised in the body, checked or not, is rethrown unchanged through
        // sneakyThrow, so callers see the original ComponentNotAvailableException or
        // TapsellManifestException.
        try {
            context.getClass();
            // Core, Sentry and Clock are looked up in that order; the first missing one throws a
            // ComponentNotAvailableException naming it, and nothing is stored.
            CoreComponent coreComponent = (CoreComponent) ComponentRegistry.get(CoreComponent.class);
            if (coreComponent == null) {
                throw new ComponentNotAvailableException("Could not obtain Adbridge component ".concat("Core"));
            }
            SentryComponent sentryComponent = (SentryComponent) ComponentRegistry.get(SentryComponent.class);
            if (sentryComponent == null) {
                throw new ComponentNotAvailableException("Could not obtain Adbridge component ".concat("Sentry"));
            }
            ClockComponent clockComponent = (ClockComponent) ComponentRegistry.get(ClockComponent.class);
            if (clockComponent == null) {
                throw new ComponentNotAvailableException("Could not obtain Adbridge component ".concat("Clock"));
            }
            // The three components are stored only after all are found, since postInitialize and
            // the code below read them from these fields.
            JobSpecFactory.coreComponent = coreComponent;
            JobSpecFactory.sentryComponent = sentryComponent;
            JobSpecFactory.clockComponent = clockComponent;
            this.mediatorComponent = new MediatorComponent();
            // The CrashReporter and its metadata holder are created on first use and cached in
            // TapsellUtils and PermissionChecker; the holder's value is read as a Bundle.
            CrashReporter reporter = TapsellUtils.reporter;
            if (reporter == null) {
                TaggedHolder holder = PermissionChecker.manifestMetadata;
                if (holder == null) {
                    EmojiConfigHolder contextProvider = coreComponent.contextProvider();
                    holder = new TaggedHolder(contextProvider);
                    PermissionChecker.manifestMetadata = holder;
                }
                reporter = new CrashReporter();
                reporter.metadata = holder;
                TapsellUtils.reporter = reporter;
            }
            // A null bundle is treated like a missing key: both lead to the fatal log and a
            // TapsellManifestException.
            BaseBundle bundle = (Bundle) ((TaggedHolder) reporter.metadata).value;
            Platform platform = null;
            String string;
            if (bundle != null) {
                string = bundle.getString("ir.tapsell.mediation.APPLICATION_KEY", null);
            } else {
                string = null;
            }
            int index = 0;
            if (string == null) {
                Logger.instance.fatal("Adbridge", "Unable to find mediation app key in application manifest");
                throw new TapsellManifestException("Unable to find mediation app key in application manifest");
            }
            keyCheck: {
                // The key must not be blank and must be either 24 hex digits or a dashed
                // 8-4-4-4-12 hex GUID. Anything else falls through to the invalid-key exception.
                if (!StringsKt.isBlank(string)) {
                    // Example: 0123456789abcdefABCDEF01, with 24 hex digits, matches here; the
                    // same string one digit shorter fails and is then tried against the GUID
                    // pattern.
                    Pattern mongoIdPattern = Pattern.compile("^[a-fA-F0-9]{24}$");
                    mongoIdPattern.getClass();
                    if (!mongoIdPattern.matcher(string).matches()) {
                        Pattern guidPattern = Pattern.compile("^[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}$");
                        guidPattern.getClass();
                        if (!guidPattern.matcher(string).matches()) {
                            break keyCheck;
                        }
                    }
                    // The app key is stored in ComponentRegistry only after it passes validation.
                    ComponentRegistry.appKey = string;
                    if (this.mediatorComponent == null) {
                        Preconditions.throwUninitialized("mediatorComponent");
                        throw null;
                    }
                    CoreComponent core = JobSpecFactory.coreComponent;
                    if (core == null) {
                        Preconditions.throwUninitialized("coreComponent");
                        throw null;
                    }
                    // Rebuild Moshi with the mediation subtype adapters placed before the built-in factories.
                    MoshiProvider moshiProvider = core.getMoshiProvider();
                    MoshiWrapper moshi = moshiProvider.moshi;
                    // The first moshi.lastOffset factories are copied as they are.
                    List factories = moshi.factories;
                    MoshiBuilder builder = new MoshiBuilder();
                    // position then continues from lastOffset, so the while loop copies the
                    // entries between lastOffset and end.
                    int position = moshi.lastOffset;
                    for (int i = 0; i < position; i++) {
                        builder.add((JsonAdapter.Factory) factories.get(i));
                    }
                    // Copying stops before the last MoshiWrapper.BUILT_IN_FACTORIES.size() entries. For example, with 12
                    // factories and 5 in MoshiWrapper.BUILT_IN_FACTORIES, end is 7, so indices 0 to 6 are copied before the
                    // subtype adapters are added.
                    int end = factories.size() - MoshiWrapper.BUILT_IN_FACTORIES.size();
                    while (true) {
                        if (position >= end) {
                            // Once position reaches end, the six subtype factories are added after
                            // every copied factory and a new MoshiWrapper built from the builder
                            // replaces moshiProvider.moshi for later reads.
                            JsonSubtypeRegistrar.INSTANCE.invoke(builder);
                            moshiProvider.moshi = new MoshiWrapper(builder);
                            break;
                        }
                        JsonAdapter.Factory factory = (JsonAdapter.Factory) factories.get(position);
                        if (factory == null) {
                            // A null entry in the copied range fails with "factory == null".
                            Diagnostics.throwIllegalArgumentMessage("factory == null");
                            break;
                        }
                        builder.factories.add(factory);
                        position++;
                    }
                    MediatorComponent component = this.mediatorComponent;
                    if (component == null) {
                        Preconditions.throwUninitialized("mediatorComponent");
                        throw null;
                    }
                    // The Mediator component is registered only after the key check and the Moshi
                    // rebuild.
                    ComponentRegistry.register("Mediator", MediatorComponent.class, component);
                    Platform previousPlatform = Platforms.current;
                    Platform.Companion.getClass();
                    // The search walks Platform.values() in declaration order.
                    Platform[] platforms = Platform.values();
                    int length = platforms.length;
                    // Uses the first Platform whose name matches "android", ignoring case. If none
                    // matches, Platform.Invalid is used.
                    for (; index < length; index++) {
                        Platform candidate = platforms[index];
                        if (StringPrefixUtils.equalsIgnoreCase(candidate.name(), "android")) {
                            platform = candidate;
                            break;
                        }
                    }
                    Platforms.current = platform == null ? Platform.Invalid : platform;
                    return;
                }
            }
            // Reached for a blank key or one matching neither pattern; it logs a fatal message and
            // throws TapsellManifestException.
            Logger.instance.fatal("Adbridge", "Invalid mediation app key provided in application manifest");
            throw new TapsellManifestException("Invalid mediation app key provided in application manifest");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
