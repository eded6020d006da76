/*
 * Runs one of several ad-mediation jobs when invoked, chosen by an integer kind and acting on four
 * untyped payload fields. The jobs are: requesting a rewarded ad, storing a loaded native video ad
 * or banner and reporting success, recording an ad-request event, enqueueing unique background
 * work, reporting a removed ad, and showing a full-screen ad. The rewarded request builds a chain
 * of shared objects on first use and keeps each in a static holder on another class, so later
 * requests reuse them. That chain needs JobSpecFactory.coreComponent to be set first; without it
 * the request ends in an exception.
 */
package ir.tapsell.mediation;

import android.content.Context;
import android.util.Log;

import com.draletro.ShellActivity;

import ir.tapsell.mediation.adapter.legacy.adaptation.FullScreenAdShowListener;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellShowOptions;
import ir.tapsell.sdk.bannerads.TapsellBannerView;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAd;
import ir.tapsell.sdk.TapsellUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.LazyKt;

import unnamed.AdCallback;
import unnamed.FullScreenAdEntry;
import unnamed.AdShowCallback;
import unnamed.BannerProvider;
import unnamed.BroadcastRegistrar;
import unnamed.FullScreenAdProvider;
import unnamed.CachedSupplier;
import unnamed.CallbackAdapter;
import unnamed.RewardedConfig;
import unnamed.CollectionUtils;
import unnamed.ConfigFactory;
import unnamed.CoreComponent;
import unnamed.DebounceTask;
import unnamed.DefaultAnimationHolder;
import unnamed.Dispatcher;
import unnamed.TimeValue;
import unnamed.Preconditions;
import unnamed.EmojiConfigHolder;
import unnamed.AppInfo;
import kotlin.collections.MapsKt;
import unnamed.EventType;
import unnamed.ExecutionHolder;
import unnamed.SdkScope;
import unnamed.ExistingWorkPolicy;
import unnamed.Factories;
import unnamed.FactoryHolder;
import unnamed.FontProviderLookup;
import unnamed.ContextPayload;
import unnamed.InstallSource;
import unnamed.JobSpecFactory;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;

import unnamed.MediatorComponent;
import unnamed.OneTimeWorkRequest;
import unnamed.CachedAd;
import unnamed.ReceiverManager;
import unnamed.ReceiverTask;
import unnamed.RequestContext;
import unnamed.RewardedRequestHandler;
import unnamed.ScheduleAdapter;
import unnamed.ScopeInitializer;
import unnamed.OperationTracer;
import unnamed.ComponentRegistry;

import unnamed.StorageAdapter;
import unnamed.StorageHolder;
import unnamed.StorageImpl;
import unnamed.DataBuilder;

import unnamed.TaskScheduler;
import unnamed.Logger;
import unnamed.OrderedExecutor;
import unnamed.Operations;
import unnamed.Diagnostics;
import unnamed.ThreadPolicy;
import unnamed.MediationSingletons;
import kotlin.Unit;
import unnamed.UniqueWorkCallback;
import unnamed.UniqueWorkEnqueue;
import unnamed.ValueHolder;
import kotlin.jvm.functions.Function0;
import unnamed.WorkCancelHelper;
import unnamed.WorkManagerImpl;
import unnamed.WorkInsertPolicy;
import unnamed.WorkPools;
import unnamed.WorkRequest;
import unnamed.WorkRequestBuilder;
import unnamed.TaskOptions;

/**
 * A single lambda type that does one of several jobs, picked by kind. The four Object fields mean
 * different things for each kind, so the constructor that was used decides how invoke casts them.
 * Reading a field with another kind's cast fails with ClassCastException.
 */
public final class MediationAction extends Lambda implements Function0 {
    /**
     * Selects the branch of invoke: 0 requests a rewarded ad, 1 stores a native video ad, 2
     * records an ad-request event, 3 stores a banner, 4 and 5 enqueue unique work, 6 reports a
     * removal, and any other value shows a full-screen ad.
     */
    public final int kind;
    /**
     * Payload slots whose types depend on kind; each constructor's assignments and each branch's
     * casts in invoke define the mapping for that kind.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * Kind 3: first is the banner provider, second the request id, third the loaded view and
     * fourth the listener that receives the success callback.
     */
    private void requestBanner() {
        BannerProvider bannerHolder = (BannerProvider) this.first;
        String requestId = (String) this.second;
        // The view is stored before success is reported, so the listener can already find it under
        // the request id. The live value for the request is set to true last.
        bannerHolder.views.put(requestId, (TapsellBannerView) this.third);
        ((BroadcastRegistrar) this.fourth).handleSuccess(requestId);
        Factories.getOrCreate(bannerHolder.liveMap, requestId).emit(true);
    }

    /**
     * Kind 0: first is the activity, second the zone id, third the request parameters map and
     * fourth the callback. Builds the shared rewarded session if needed, then routes the request
     * through a per-zone holder with a debounced subscriber.
     */
    private void requestFullAd() {
        MediatorComponent mediator = (MediatorComponent) ComponentRegistry.get(MediatorComponent.class);
        // A missing mediator is only logged; no callback fires and the request goes no further.
        if (mediator == null) {
            Log.e("Tapsell", "Unable to request for rewarded ad.", new TapsellException("Unable to obtain the Tapsell mediator component. This probably means that the Tapsell initialization has failed."));
        }
        if (mediator != null) {
            String zoneId = (String) this.second;
            ShellActivity shellActivity = (ShellActivity) this.first;
            // Each object below is created only when its static holder is empty and then stored
            // there, so later requests reuse the same session, factory, storage, adapters and
            // scheduler instead of rebuilding them.
            RewardedConfig sessionManager = RewardedConfig.instance;
            if (sessionManager == null) {
                ConfigFactory configFactory = WorkCancelHelper.configFactory;
                if (configFactory == null) {
                    RequestContext requestContext = MediationSingletons.requestContext();
                    StorageAdapter storageAdapter = StorageHolder.storageAdapter;
                    if (storageAdapter == null) {
                        StorageImpl storageImpl = StorageHolder.storage;
                        if (storageImpl == null) {
                            storageImpl = new StorageImpl();
                            StorageHolder.storage = storageImpl;
                        }
                        storageAdapter = new StorageAdapter(storageImpl);
                        StorageHolder.storageAdapter = storageAdapter;
                    }
                    ScheduleAdapter scheduleAdapter = FactoryHolder.scheduleAdapter;
                    if (scheduleAdapter == null) {
                        ThreadPolicy threadPolicy = WorkPools.threadPolicy;
                        if (threadPolicy == null) {
                            // The scheduler branch below creates this shared thread policy the
                            // same way when it is still absent, so whichever path runs first
                            // creates the instance the other reuses.
                            threadPolicy = new ThreadPolicy(15);
                            WorkPools.threadPolicy = threadPolicy;
                        }
                        scheduleAdapter = new ScheduleAdapter(threadPolicy);
                        FactoryHolder.scheduleAdapter = scheduleAdapter;
                    }
                    ContextPayload imagePayload = JobSpecFactory.imagePayload;
                    if (imagePayload == null) {
                        CoreComponent coreComponent = JobSpecFactory.coreComponent;
                        if (coreComponent == null) {
                            // If throwUninitialized returns, throw null raises a
                            // NullPointerException, so in either case a request made before the
                            // core component is set ends in an exception rather than a log entry.
                            Preconditions.throwUninitialized("coreComponent");
                            throw null;
                        }
                        Context context = coreComponent.getContext();
                        imagePayload = new ContextPayload(context);
                        JobSpecFactory.imagePayload = imagePayload;
                    }
                    TaskScheduler taskScheduler = ExecutionHolder.taskScheduler;
                    if (taskScheduler == null) {
                        SdkScope executionScope = ExecutionHolder.executionScope;
                        if (executionScope == null) {
                            CoreComponent contextComponent = JobSpecFactory.coreComponent;
                            if (contextComponent == null) {
                                Preconditions.throwUninitialized("coreComponent");
                                throw null;
                            }
                            Context context = contextComponent.getContext();
                            CachedSupplier serviceFactory = Factories.cachedSupplier;
                            if (serviceFactory == null) {
                                Object companion = CachedSupplier.Companion;
                                if (JobSpecFactory.coreComponent == null) {
                                    Preconditions.throwUninitialized("coreComponent");
                                    throw null;
                                }
                                Dispatcher cpuDispatcher = ExecutionHolder.dispatcher();
                                serviceFactory = new CachedSupplier(cpuDispatcher);
                                Factories.cachedSupplier = serviceFactory;
                            }
                            CoreComponent configComponent = JobSpecFactory.coreComponent;
                            if (configComponent == null) {
                                Preconditions.throwUninitialized("coreComponent");
                                throw null;
                            }
                            EmojiConfigHolder configEmojiCompatConfigHolder = configComponent.getConfigHolder();
                            // The scope receives its context, supplier and config holder before
                            // the lazy initializer is attached; LazyKt.lazy computes that value
                            // only on first access.
                            executionScope = new SdkScope();
                            executionScope.context = context;
                            executionScope.supplier = serviceFactory;
                            executionScope.configHolder = configEmojiCompatConfigHolder;
                            executionScope.initializer = LazyKt.lazy(new ScopeInitializer(executionScope, 21));
                            String packageName = configEmojiCompatConfigHolder.context.getPackageName();
                            // getClass throws NullPointerException on a null package name, so it
                            // serves as a null check before the install-source lookup.
                            packageName.getClass();
                            String installSource = AppInfo.getInstallSource(configEmojiCompatConfigHolder, packageName);
                            // A null install source leaves InstallSource.source unchanged and logs
                            // nothing.
                            if (installSource != null) {
                                InstallSource.source = installSource;
                                Logger.INSTANCE.logMessage("Mediator", "Installation source: ".concat(installSource));
                            }
                            // The scope is published only after all setup above succeeds, so a
                            // failure leaves the holder empty and the next request builds it
                            // again.
                            ExecutionHolder.executionScope = executionScope;
                        }
                        CoreComponent coreComponent = JobSpecFactory.coreComponent;
                        if (coreComponent == null) {
                            Preconditions.throwUninitialized("coreComponent");
                            throw null;
                        }
                        TaskScheduler fiberMonitor = coreComponent.getTaskConfig();
                        ThreadPolicy threadPolicy = WorkPools.threadPolicy;
                        if (threadPolicy == null) {
                            threadPolicy = new ThreadPolicy(15);
                            WorkPools.threadPolicy = threadPolicy;
                        }
                        taskScheduler = new TaskScheduler(executionScope, 9, fiberMonitor, threadPolicy);
                        ExecutionHolder.taskScheduler = taskScheduler;
                    }
                    CoreComponent coreComponent = JobSpecFactory.coreComponent;
                    if (coreComponent == null) {
                        Preconditions.throwUninitialized("coreComponent");
                        throw null;
                    }
                    TaskScheduler componentScheduler = coreComponent.getTaskScheduler();
                    // The factory combines the request context, storage, schedule adapter, image
                    // payload and both schedulers, and is cached in WorkCancelHelper for reuse.
                    configFactory = new ConfigFactory(requestContext, storageAdapter, scheduleAdapter, imagePayload, taskScheduler, componentScheduler);
                    WorkCancelHelper.configFactory = configFactory;
                }
                CoreComponent coreComponent = JobSpecFactory.coreComponent;
                if (coreComponent == null) {
                    Preconditions.throwUninitialized("coreComponent");
                    throw null;
                }
                // The session receives the core component's scheduler, the same one passed as the
                // factory's last argument.
                sessionManager = new RewardedConfig(configFactory, coreComponent.getTaskScheduler());
                RewardedConfig.instance = sessionManager;
            }
            Pair[] pairs = new Pair[1];
            // A handler is built on every call, but it is handed to a subscriber only when the
            // zone has no holder yet, so later calls for the same zone keep the handler, activity
            // and callback from the zone's first request.
            RewardedRequestHandler rewardedRequestHandler = new RewardedRequestHandler(sessionManager, zoneId, shellActivity, (Map) this.third, (AdCallback) this.fourth);
            pairs[0] = new Pair("ZoneId", zoneId);
            Logger.INSTANCE.logWithPairs("Request", "Ad request was invoked.", pairs);
            LinkedHashMap sessionRequests = (LinkedHashMap) sessionManager.requests;
            // The first request for a zone sets up a debounced handler; every request then triggers it
            if (!sessionRequests.containsKey(zoneId)) {
                sessionRequests.put(zoneId, new DefaultAnimationHolder());
                DefaultAnimationHolder sessionAnimationHolder = (DefaultAnimationHolder) sessionRequests.get(zoneId);
                if (sessionAnimationHolder != null) {
                    // The debounce window is read from the config key adRequestDebounceTime and
                    // falls back to the value produced by toDuration(300L) when the key is unset.
                    TimeValue duration = ((TaskScheduler) sessionManager.scheduler).getDuration("adRequestDebounceTime", Factories.toDuration(300L));
                    sessionAnimationHolder.debounceScope = new SdkScope(duration, 22);
                    FontProviderLookup.subscribe(sessionAnimationHolder, new DebounceTask(sessionManager, zoneId, rewardedRequestHandler, 2));
                }
            }
            // Each request, first or repeated, sets the zone holder's value to true, which the
            // task subscribed above observes.
            DefaultAnimationHolder holder = (DefaultAnimationHolder) sessionRequests.get(zoneId);
            if (holder != null) {
                holder.setValue(true);
            }
        }
    }

    /**
     * Kind 1: first is the receiver manager, second the zone id, third the loaded native video ad
     * and fourth the listener.
     */
    private void set() {
        ReceiverManager receiverManager = (ReceiverManager) this.first;
        // Takes the first pending request id from the owner collection; when there is none, the ad
        // is not stored and no success is reported.
        String adRequestId = (String) CollectionUtils.firstOf(receiverManager.owner);
        if (adRequestId != null) {
            String zoneId = (String) this.second;
            TapsellNativeVideoAd ad = (TapsellNativeVideoAd) this.third;
            BroadcastRegistrar broadcastListener = (BroadcastRegistrar) this.fourth;
            // The ad is stored under the request id before success is reported, so the listener
            // can look it up; the receiver task then runs for that same id.
            receiverManager.receiver.put(adRequestId, new CachedAd(ad, zoneId));
            broadcastListener.handleSuccess(adRequestId);
            FontProviderLookup.execute(new ReceiverTask(receiverManager, 7, adRequestId));
        }
    }

    /**
     * Kind 3 constructor: the listener goes into fourth and the provider into first, matching the
     * casts in requestBanner.
     */
    public MediationAction(BroadcastRegistrar broadcastListener, String requestId, BannerProvider bannerHolder, TapsellBannerView tapsellBannerView) {
        super(0);
        this.kind = 3;
        this.first = bannerHolder;
        this.second = requestId;
        this.third = tapsellBannerView;
        this.fourth = broadcastListener;
    }

    /**
     * Kind 2 constructor: the request id goes into fourth and the params map into third, as the
     * kind 2 branch of invoke reads them.
     */
    public MediationAction(RequestContext requestContext, String zoneId, String requestId, Map map) {
        super(0);
        this.kind = 2;
        this.first = requestContext;
        this.second = zoneId;
        this.fourth = requestId;
        this.third = map;
    }

    /**
     * Kind 0 constructor, read by requestFullAd; the map and callback are passed unchanged to the
     * request handler.
     */
    public MediationAction(String zoneId, ShellActivity shellActivity, Map map, AdCallback adCallback) {
        super(0);
        this.kind = 0;
        this.second = zoneId;
        this.first = shellActivity;
        this.third = map;
        this.fourth = adCallback;
    }

    /**
     * Kind 6 constructor: the listener sits in third and the reason in fourth, matching the kind 6
     * branch.
     */
    public MediationAction(FullScreenAdProvider broadcastSession, BroadcastRegistrar broadcastListener, String requestId, String reason) {
        super(0);
        this.kind = 6;
        this.first = broadcastSession;
        this.third = broadcastListener;
        this.second = requestId;
        this.fourth = reason;
    }

    /**
     * The generic form stores first, second, third and fourth in the fields of those names. The
     * typed constructors above fill them in other orders, so callers must match the casts in
     * invoke for the kind they pass.
     */
    public MediationAction(Object first, Object second, Object third, Object fourth, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        // fourth is read once here and reused by the branches for kinds 4, 5, 6 and the default,
        // each casting it to its own type.
        Object payload = this.fourth;
        return switch (this.kind) {
            case 0 -> {
                requestFullAd();
                yield Unit.INSTANCE;
            }
            case 1 -> {
                set();
                yield Unit.INSTANCE;
            }
            case 2 -> {
                // Kind 2 records an AD_REQUEST event only when the app status parsed from the
                // config is not disabled; otherwise nothing is enqueued and Unit is returned.
                RequestContext requestContext = (RequestContext) this.first;
                TaskScheduler config = (TaskScheduler) requestContext.config;
                if (!TapsellUtils.parseAppStatus(config).isDisabled()) {
                    TaskScheduler taskScheduler = (TaskScheduler) requestContext.scheduler;
                    EventType eventType = EventType.AD_REQUEST;
                    String zoneId = (String) this.second;
                    Pair zonePair = new Pair("zone_id", zoneId);
                    String requestId = (String) this.fourth;
                    Pair requestPair = new Pair("request_id", requestId);
                    Map map = (Map) this.third;
                    // A null params map is recorded as an empty map, so request_params is still
                    // present; a request for zone z1 with no params records request_params as {}.
                    if (map == null) {
                        map = MapsKt.emptyMap();
                    }
                    Pair[] pairs = {zonePair, requestPair, new Pair("request_params", map.toString())};
                    DataBuilder stringMapBuilder = new DataBuilder(0);
                    for (Pair pair : pairs) {
                        stringMapBuilder.put(pair.getSecond(), (String) pair.getFirst());
                    }
                    TaskScheduler.enqueueOneTime(taskScheduler, eventType, zoneId, stringMapBuilder.build(), null, 8);
                }
                yield Unit.INSTANCE;
            }
            case 3 -> {
                requestBanner();
                yield Unit.INSTANCE;
            }
            case 4 -> {
                // Kind 4: first is a scheduler whose first field holds the Context, second the
                // unique work name, third a holder of the existing-work policy and fourth a
                // builder that produces the request.
                WorkManagerImpl cancelToken = WorkManagerImpl.getInstance((Context) ((TaskScheduler) this.first).first);
                String uniqueWorkName = (String) this.second;
                ExistingWorkPolicy policy = (ExistingWorkPolicy) ((ValueHolder) this.third).value;
                WorkRequest request = (WorkRequest) ((WorkRequestBuilder) payload).get();
                // UPDATE goes through a traced operation on the serial executor with the
                // unique-work callback; KEEP maps to the KEEP insert policy and any other value
                // maps to REPLACE.
                if (policy == ExistingWorkPolicy.UPDATE) {
                    OperationTracer schedulerRef = cancelToken.configuration.tracer;
                    String uniqueName = "enqueueUniquePeriodic_".concat(uniqueWorkName);
                    OrderedExecutor threadHandle = cancelToken.executors.serialExecutor;
                    threadHandle.getClass();
                    Operations.launch(schedulerRef, uniqueName, threadHandle, new UniqueWorkCallback(cancelToken, uniqueWorkName, request));
                } else {
                    WorkInsertPolicy insertPolicy;
                    if (policy == ExistingWorkPolicy.KEEP) {
                        insertPolicy = WorkInsertPolicy.KEEP;
                    } else {
                        insertPolicy = WorkInsertPolicy.REPLACE;
                    }
                    new UniqueWorkEnqueue(cancelToken, uniqueWorkName, insertPolicy, Collections.singletonList(request), 0).enqueue();
                }
                yield Unit.INSTANCE;
            }
            case 5 -> {
                // Kind 5: like kind 4 but for a single one-time request, with the insert policy
                // taken from the task options.
                WorkManagerImpl cancelToken = WorkManagerImpl.getInstance((Context) ((TaskScheduler) this.first).first);
                String uniqueWorkName = (String) this.second;
                WorkInsertPolicy policy = ((TaskOptions) this.third).getPolicy();
                // Options without a policy fall back to KEEP.
                if (policy == null) {
                    policy = WorkInsertPolicy.KEEP;
                }
                OneTimeWorkRequest workRequest = (OneTimeWorkRequest) ((WorkRequestBuilder) payload).get();
                policy.getClass();
                List requests = kotlin.collections.CollectionsKt.listOf(workRequest);
                if (requests.isEmpty()) {
                    Diagnostics.throwIllegalArgumentMessage("beginUniqueWork needs at least one OneTimeWorkRequest.");
                    yield null;
                } else {
                    new UniqueWorkEnqueue(cancelToken, uniqueWorkName, policy, requests, 0).enqueue();
                    yield Unit.INSTANCE;
                }
            }
            case 6 -> {
                // Kind 6: reports the removal of the request id to the listener; the provider in
                // first is only checked for null through getClass.
                FullScreenAdProvider broadcastSession = (FullScreenAdProvider) this.first;
                BroadcastRegistrar broadcastListener = (BroadcastRegistrar) this.third;
                String requestId = (String) this.second;
                String reason = (String) payload;
                // A null reason becomes an empty string, so onRemoved always receives a non-null
                // reason.
                if (reason == null) {
                    reason = "";
                }
                broadcastSession.getClass();
                broadcastListener.onRemoved(requestId, reason);
                yield Unit.INSTANCE;
            }
            default -> {
                // Any kind not matched above shows a full-screen ad: first is the activity, second
                // the entry carrying the zone and request ids, third the show callback and fourth
                // the provider.
                ShellActivity activity = (ShellActivity) this.first;
                FullScreenAdEntry adLaunchParams = (FullScreenAdEntry) this.second;
                String zoneId = adLaunchParams.zoneId;
                String requestId = adLaunchParams.requestId;
                TapsellShowOptions tapsellShowOptions = new TapsellShowOptions();
                AdShowCallback adShowListener = (AdShowCallback) this.third;
                FullScreenAdProvider broadcastSession = (FullScreenAdProvider) payload;
                // The ad is shown with default TapsellShowOptions; its outcome is reported through
                // the listener that wraps the callback and provider, not through this branch's
                // return value, which is Unit.
                Tapsell.showAd(activity, zoneId, requestId, tapsellShowOptions, new FullScreenAdShowListener(adShowListener, broadcastSession));
                yield Unit.INSTANCE;
            }
        };
    }
}
