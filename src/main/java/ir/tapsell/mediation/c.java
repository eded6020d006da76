package ir.tapsell.mediation;

import android.content.Context;
import android.util.Log;

import com.draletro.ShellActivity;

import ir.tapsell.mediation.adapter.legacy.adaptation.FullScreenAdProvider$showAd$1$1$1;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellShowOptions;
import ir.tapsell.sdk.bannerads.TapsellBannerView;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAd;
import ir.tapsell.sdk.t0;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.LazyKt;

import unnamed.AdCallback;
import unnamed.AdLaunchParams;
import unnamed.AdShowListener;
import unnamed.BannerHolder;
import unnamed.BroadcastListener;
import unnamed.BroadcastRegistrar;
import unnamed.BroadcastSession;
import unnamed.CachedSupplier;
import unnamed.CallbackAdapter;
import unnamed.CloseUtils;
import unnamed.CollectionUtils;
import unnamed.ConfigFactory;
import unnamed.CoreComponent;
import unnamed.CoreComponentImpl;
import unnamed.DebounceTask;
import unnamed.DefaultAnimationHolder;
import unnamed.Dispatcher;
import unnamed.Duration;
import unnamed.EditTextHelper;
import unnamed.EmojiConfigHolder;
import unnamed.EmptyMap;
import unnamed.EventType;
import unnamed.ExecutionHolder;
import unnamed.ExecutionScope;
import unnamed.ExistingWorkPolicy;
import unnamed.Factories;
import unnamed.FactoryHolder;
import unnamed.FontProviderLookup;
import unnamed.ImagePayload;
import unnamed.InstallSource;
import unnamed.JobSpecFactory;
import unnamed.KeyValue;
import unnamed.LambdaBase;
import unnamed.LoadFailureCallback;
import unnamed.MediatorComponent;
import unnamed.OneTimeWorkRequest;
import unnamed.ReceivedAd;
import unnamed.ReceiverManager;
import unnamed.ReceiverTask;
import unnamed.RequestContext;
import unnamed.RewardedRequestHandler;
import unnamed.ScheduleAdapter;
import unnamed.ScopeInitializer;
import unnamed.SchedulerRef;
import unnamed.ServiceLocator;
import unnamed.SessionManager;
import unnamed.StorageAdapter;
import unnamed.StorageHolder;
import unnamed.StorageImpl;
import unnamed.StringMapBuilder;
import unnamed.TaskConfig;
import unnamed.TaskScheduler;
import unnamed.TelemetryLogger;
import unnamed.ThreadHandle;
import unnamed.ThreadPolicy;
import unnamed.TypeEquality;
import unnamed.Unit;
import unnamed.UniqueWorkCallback;
import unnamed.UniqueWorkEnqueue;
import unnamed.ValueHolder;
import unnamed.ValueSupplier;
import unnamed.WorkCancelHelper;
import unnamed.WorkCancelToken;
import unnamed.WorkInsertPolicy;
import unnamed.WorkPools;
import unnamed.WorkRequest;
import unnamed.WorkRequestSupplier;
import unnamed.WorkSpecBuilder;

/**
 * A single lambda type that does one of several jobs, picked by e. The four Object fields mean
 * different things for each kind, so the constructor that was used decides how invoke casts them.
 * Reading a field with another kind's cast fails with ClassCastException.
 */
public final class c extends LambdaBase implements ValueSupplier {
    public final int e;
    public final Object g;
    public final Object f;
    public final Object i;
    public final Object h;

    private void requestBanner() {
        BannerHolder bannerHolder = (BannerHolder) this.g;
        String str = (String) this.f;
        // The view is stored before success is reported, so the listener can already find it under
        // the zone id. The live value for the zone is set to true last.
        bannerHolder.views.put(str, (TapsellBannerView) this.h);
        ((BroadcastRegistrar) ((BroadcastListener) this.i)).handleSuccess(str);
        Factories.getOrCreate(bannerHolder.liveMap, str).emit(true);
    }

    private void requestFullAd() {
        MediatorComponent mediator = (MediatorComponent) ServiceLocator.get(MediatorComponent.class);
        // A missing mediator is only logged. No request is made and the callback is not invoked.
        if (mediator == null) {
            Log.e("Tapsell", "Unable to request for rewarded ad.", new TapsellException("Unable to obtain the Tapsell mediator component. This probably means that the Tapsell initialization has failed."));
        }
        if (mediator != null) {
            String zoneId = (String) this.f;
            ShellActivity shellActivity = (ShellActivity) this.g;
            // Each shared object below is built lazily and then cached in a static field. Later
            // calls reuse it, so the first call fixes its parts. If the core component is unset,
            // throwUninitialized runs, and the "throw null" after it keeps execution from going on
            // with a null.
            SessionManager sessionManager = CloseUtils.sessionManager;
            if (sessionManager == null) {
                ConfigFactory configFactory = WorkCancelHelper.configFactory;
                if (configFactory == null) {
                    RequestContext requestContext = TypeEquality.requestContext();
                    StorageAdapter storageAdapter = LoadFailureCallback.storageAdapter;
                    if (storageAdapter == null) {
                        StorageImpl storageImpl = StorageHolder.storage;
                        if (storageImpl == null) {
                            storageImpl = new StorageImpl();
                            StorageHolder.storage = storageImpl;
                        }
                        storageAdapter = new StorageAdapter(storageImpl);
                        LoadFailureCallback.storageAdapter = storageAdapter;
                    }
                    ScheduleAdapter scheduleAdapter = FactoryHolder.scheduleAdapter;
                    if (scheduleAdapter == null) {
                        ThreadPolicy threadPolicy = WorkPools.threadPolicy;
                        if (threadPolicy == null) {
                            // This ThreadPolicy is stored in WorkPools, so the TaskScheduler built
                            // further down gets the same instance instead of a second one.
                            threadPolicy = new ThreadPolicy(15);
                            WorkPools.threadPolicy = threadPolicy;
                        }
                        scheduleAdapter = new ScheduleAdapter(threadPolicy);
                        FactoryHolder.scheduleAdapter = scheduleAdapter;
                    }
                    ImagePayload imagePayload = JobSpecFactory.imagePayload;
                    if (imagePayload == null) {
                        CoreComponent coreComponent = JobSpecFactory.coreComponent;
                        if (coreComponent == null) {
                            EditTextHelper.throwUninitialized("coreComponent");
                            throw null;
                        }
                        Context context = ((CoreComponentImpl) coreComponent).getContext();
                        imagePayload = new ImagePayload(context);
                        JobSpecFactory.imagePayload = imagePayload;
                    }
                    TaskScheduler taskScheduler = LoadFailureCallback.taskScheduler;
                    if (taskScheduler == null) {
                        ExecutionScope executionScope = ExecutionHolder.executionScope;
                        if (executionScope == null) {
                            CoreComponent contextComponent = JobSpecFactory.coreComponent;
                            if (contextComponent == null) {
                                EditTextHelper.throwUninitialized("coreComponent");
                                throw null;
                            }
                            Context context = ((CoreComponentImpl) contextComponent).getContext();
                            CachedSupplier serviceFactory = Factories.cachedSupplier;
                            if (serviceFactory == null) {
                                Object companion = CachedSupplier.Companion;
                                if (JobSpecFactory.coreComponent == null) {
                                    EditTextHelper.throwUninitialized("coreComponent");
                                    throw null;
                                }
                                Dispatcher cpuDispatcher = ExecutionHolder.dispatcher();
                                serviceFactory = new CachedSupplier(cpuDispatcher);
                                Factories.cachedSupplier = serviceFactory;
                            }
                            CoreComponent configComponent = JobSpecFactory.coreComponent;
                            if (configComponent == null) {
                                EditTextHelper.throwUninitialized("coreComponent");
                                throw null;
                            }
                            EmojiConfigHolder configEmojiCompatConfigHolder = ((CoreComponentImpl) configComponent).getConfigHolder();
                            executionScope = new ExecutionScope();
                            executionScope.context = context;
                            executionScope.supplier = serviceFactory;
                            executionScope.configHolder = configEmojiCompatConfigHolder;
                            executionScope.initializer = LazyKt.lazy(new ScopeInitializer(executionScope, 21));
                            String packageName = configEmojiCompatConfigHolder.context.getPackageName();
                            // This forces a NullPointerException here if the package name is null,
                            // before it is used as a lookup key.
                            packageName.getClass();
                            String installSource = configEmojiCompatConfigHolder.getInstallSource(packageName);
                            // The install source is stored and logged only when one is found.
                            // Otherwise any earlier value in InstallSource.source stays.
                            if (installSource != null) {
                                InstallSource.source = installSource;
                                TelemetryLogger.INSTANCE.logMessage("Mediator", "Installation source: ".concat(installSource));
                            }
                            ExecutionHolder.executionScope = executionScope;
                        }
                        CoreComponent coreComponent = JobSpecFactory.coreComponent;
                        if (coreComponent == null) {
                            EditTextHelper.throwUninitialized("coreComponent");
                            throw null;
                        }
                        TaskConfig fiberMonitor = ((CoreComponentImpl) coreComponent).getTaskConfig();
                        ThreadPolicy threadPolicy = WorkPools.threadPolicy;
                        if (threadPolicy == null) {
                            threadPolicy = new ThreadPolicy(15);
                            WorkPools.threadPolicy = threadPolicy;
                        }
                        taskScheduler = new TaskScheduler(executionScope, 9, fiberMonitor, threadPolicy);
                        LoadFailureCallback.taskScheduler = taskScheduler;
                    }
                    CoreComponent coreComponent = JobSpecFactory.coreComponent;
                    if (coreComponent == null) {
                        EditTextHelper.throwUninitialized("coreComponent");
                        throw null;
                    }
                    TaskScheduler componentScheduler = ((CoreComponentImpl) coreComponent).getTaskScheduler();
                    configFactory = new ConfigFactory(requestContext, storageAdapter, scheduleAdapter, imagePayload, taskScheduler, componentScheduler);
                    WorkCancelHelper.configFactory = configFactory;
                }
                CoreComponent coreComponent = JobSpecFactory.coreComponent;
                if (coreComponent == null) {
                    EditTextHelper.throwUninitialized("coreComponent");
                    throw null;
                }
                sessionManager = new SessionManager(configFactory, ((CoreComponentImpl) coreComponent).getTaskScheduler());
                CloseUtils.sessionManager = sessionManager;
            }
            KeyValue[] pairs = new KeyValue[1];
            // A new handler is built on every call, but only the one from the first request for a
            // zone is subscribed below. Later calls just set the flag, so their activity, map and
            // callback do not reach the debounce task from here.
            RewardedRequestHandler rewardedRequestHandler = new RewardedRequestHandler(sessionManager, zoneId, shellActivity, (Map) this.h, (AdCallback) this.i);
            pairs[0] = new KeyValue("ZoneId", zoneId);
            TelemetryLogger.INSTANCE.logWithPairs("Request", "Ad request was invoked.", pairs);
            LinkedHashMap sessionRequests = (LinkedHashMap) sessionManager.requests;
            // The first request for a zone sets up a debounced handler; every request then triggers it
            if (!sessionRequests.containsKey(zoneId)) {
                sessionRequests.put(zoneId, new DefaultAnimationHolder());
                DefaultAnimationHolder sessionAnimationHolder = (DefaultAnimationHolder) sessionRequests.get(zoneId);
                if (sessionAnimationHolder != null) {
                    // The debounce window comes from the "adRequestDebounceTime" setting and falls
                    // back to toDuration(300L) when it is unset. Requests for the same zone inside
                    // that window share one handler run.
                    Duration duration = ((TaskScheduler) sessionManager.scheduler).getDuration("adRequestDebounceTime", Factories.toDuration(300L));
                    sessionAnimationHolder.debounceScope = new ExecutionScope(duration, 22);
                    FontProviderLookup.subscribe(sessionAnimationHolder, new DebounceTask(sessionManager, zoneId, rewardedRequestHandler, 2));
                }
            }
            DefaultAnimationHolder holder = (DefaultAnimationHolder) sessionRequests.get(zoneId);
            if (holder != null) {
                holder.setValue(true);
            }
        }
    }

    private void set() {
        ReceiverManager receiverManager = (ReceiverManager) this.g;
        // The received ad is filed under the first pending request id. If there is none, the ad is
        // dropped and no listener is told.
        String adRequestId = (String) CollectionUtils.firstOf((HashSet) receiverManager.owner);
        if (adRequestId != null) {
            String zoneId = (String) this.f;
            TapsellNativeVideoAd ad = (TapsellNativeVideoAd) this.h;
            BroadcastListener broadcastListener = (BroadcastListener) this.i;
            ((LinkedHashMap) receiverManager.receiver).put(adRequestId, new ReceivedAd(ad, zoneId));
            ((BroadcastRegistrar) broadcastListener).handleSuccess(adRequestId);
            FontProviderLookup.execute(new ReceiverTask(receiverManager, 7, adRequestId));
        }
    }

    public c(BroadcastListener broadcastListener, String str, BannerHolder bannerHolder, TapsellBannerView tapsellBannerView) {
        super(0);
        this.e = 3;
        this.g = bannerHolder;
        this.f = str;
        this.h = tapsellBannerView;
        this.i = broadcastListener;
    }

    public c(RequestContext requestContext, String str, String requestId, Map map) {
        super(0);
        this.e = 2;
        this.g = requestContext;
        this.f = str;
        this.i = requestId;
        this.h = map;
    }

    public c(String str, ShellActivity shellActivity, Map map, AdCallback adCallback) {
        super(0);
        this.e = 0;
        this.f = str;
        this.g = shellActivity;
        this.h = map;
        this.i = adCallback;
    }

    public c(BroadcastSession broadcastSession, BroadcastListener broadcastListener, String str, String reason) {
        super(0);
        this.e = 6;
        this.g = broadcastSession;
        this.h = broadcastListener;
        this.f = str;
        this.i = reason;
    }

    /**
     * The generic form stores first, second, third and fourth in g, f, h and i. This is not the
     * order the typed constructors above use, so callers must match the casts in invoke for the
     * kind they pass.
     */
    public c(Object first, Object second, Object third, Object fourth, int kind) {
        super(0);
        this.e = kind;
        this.g = first;
        this.f = second;
        this.h = third;
        this.i = fourth;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 6 falls to the default branch, which shows a full-screen ad.
        int kind = this.e;
        Object payload = this.i;
        return switch (kind) {
            case 0 -> {
                requestFullAd();
                yield Unit.INSTANCE;
            }
            case 1 -> {
                set();
                yield Unit.INSTANCE;
            }
            case 2 -> {
                RequestContext requestContext = (RequestContext) this.g;
                TaskScheduler config = (TaskScheduler) requestContext.config;
                // Nothing is queued when this is disabled.
                if (!t0.a(config).isDisabled()) {
                    TaskScheduler taskScheduler = (TaskScheduler) requestContext.scheduler;
                    EventType eventType = EventType.AD_REQUEST;
                    String zoneId = (String) this.f;
                    KeyValue zonePair = new KeyValue("zone_id", zoneId);
                    String requestId = (String) this.i;
                    KeyValue requestPair = new KeyValue("request_id", requestId);
                    Map map = (Map) this.h;
                    // A null map becomes the empty map, so "request_params" always gets a value
                    // and toString is never called on null.
                    if (map == null) {
                        map = EmptyMap.INSTANCE;
                    }
                    KeyValue[] pairs = {zonePair, requestPair, new KeyValue("request_params", map.toString())};
                    StringMapBuilder stringMapBuilder = new StringMapBuilder(0);
                    for (KeyValue pair : pairs) {
                        stringMapBuilder.add(pair.second, (String) pair.first);
                    }
                    TaskScheduler.enqueueOneTime$default(taskScheduler, eventType, zoneId, stringMapBuilder.build(), null, 8);
                }
                yield Unit.INSTANCE;
            }
            case 3 -> {
                requestBanner();
                yield Unit.INSTANCE;
            }
            case 4 -> {
                WorkCancelToken cancelToken = WorkCancelToken.fromContext((Context) ((TaskScheduler) this.g).first);
                String uniqueWorkName = (String) this.f;
                ExistingWorkPolicy policy = (ExistingWorkPolicy) ((ValueHolder) this.h).value;
                WorkRequest request = (WorkRequest) ((WorkRequestSupplier) payload).get();
                // UPDATE goes its own way, under a name with a fixed prefix. For example, "sync"
                // becomes "enqueueUniquePeriodic_sync". All other policies go through a
                // single-request enqueue.
                if (policy == ExistingWorkPolicy.UPDATE) {
                    SchedulerRef schedulerRef = (SchedulerRef) cancelToken.workManager.executor;
                    String uniqueName = "enqueueUniquePeriodic_".concat(uniqueWorkName);
                    ThreadHandle threadHandle = (ThreadHandle) cancelToken.taskExecutor.value;
                    threadHandle.getClass();
                    WorkPools.enqueueUnique(schedulerRef, uniqueName, threadHandle, new UniqueWorkCallback(cancelToken, uniqueWorkName, request));
                } else {
                    WorkInsertPolicy insertPolicy;
                    // Only KEEP maps to KEEP. Every other value, including null, becomes REPLACE.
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
                WorkCancelToken cancelToken = WorkCancelToken.fromContext((Context) ((TaskScheduler) this.g).first);
                String uniqueWorkName = (String) this.f;
                WorkInsertPolicy policy = ((WorkSpecBuilder) this.h).getPolicy();
                // An unset policy means KEEP.
                if (policy == null) {
                    policy = WorkInsertPolicy.KEEP;
                }
                OneTimeWorkRequest workRequest = (OneTimeWorkRequest) ((WorkRequestSupplier) payload).get();
                policy.getClass();
                List requests = FontProviderLookup.toList(workRequest);
                // An empty request list is rejected with an IllegalArgumentException message. The
                // null result is only reached if that helper returns.
                if (requests.isEmpty()) {
                    CallbackAdapter.throwIllegalArgumentMessage("beginUniqueWork needs at least one OneTimeWorkRequest.");
                    yield null;
                } else {
                    new UniqueWorkEnqueue(cancelToken, uniqueWorkName, policy, requests, 0).enqueue();
                    yield Unit.INSTANCE;
                }
            }
            case 6 -> {
                BroadcastSession broadcastSession = (BroadcastSession) this.g;
                BroadcastListener broadcastListener = (BroadcastListener) this.h;
                String requestId = (String) this.f;
                String reason = (String) payload;
                // A null reason is passed on as "", so onRemoved always gets a non-null string.
                if (reason == null) {
                    reason = "";
                }
                broadcastSession.getClass();
                ((BroadcastRegistrar) broadcastListener).onRemoved(requestId, reason);
                yield Unit.INSTANCE;
            }
            default -> {
                ShellActivity activity = (ShellActivity) this.g;
                AdLaunchParams adLaunchParams = (AdLaunchParams) this.f;
                String zoneId = adLaunchParams.zoneId;
                String requestId = adLaunchParams.requestId;
                // Default show options are used every time. The provider callback reports events
                // to both the show listener and the broadcast session.
                TapsellShowOptions tapsellShowOptions = new TapsellShowOptions();
                AdShowListener adShowListener = (AdShowListener) this.h;
                BroadcastSession broadcastSession = (BroadcastSession) payload;
                Tapsell.showAd(activity, zoneId, requestId, tapsellShowOptions, new FullScreenAdProvider$showAd$1$1$1(adShowListener, broadcastSession));
                yield Unit.INSTANCE;
            }
        };
    }
}
