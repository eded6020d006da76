/*
 * Builds a no-argument function whose invoke runs one of six ad actions, chosen by the mode fixed
 * at construction. Modes 0 and 4 store an ad id in a native-banner or full-screen cache. Mode 1
 * serves a cached waterfall or queues the request. Mode 2 caches a native video ad, mode 3 wires
 * an IMA ads loader into a preroll slot, and any other mode sends a Tapsell full-screen request.
 * The five Object fields mean different things in each mode, and invoke casts them back, so the
 * constructor used must fit the mode's expected field types.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import ir.tapsell.mediation.ad.waterfall.Waterfall;
import ir.tapsell.mediation.adapter.legacy.adaptation.FullScreenAdRequestListener;
import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAdRequestOptions;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAd;
import ir.tapsell.sdk.preroll.ima.ImaAdsLoader;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Each field is cast in invoke according to mode, so a value put in the wrong field fails with
 * ClassCastException only when the task runs.
 */
public final class AdRequestTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object payload;
    public final Object requestId;
    public final Object listener;
    public final Object callback;
    public final String zoneId;

    /**
     * Fixes mode 5, which reaches the default branch: payload holds the Context, listener the
     * full-screen cache, callback the registrar.
     */
    public AdRequestTask(Context context, String zoneId, FullScreenAdProvider adCache, BroadcastRegistrar adCallback, String requestId) {
        super(0);
        this.mode = 5;
        this.payload = context;
        this.zoneId = zoneId;
        this.listener = adCache;
        this.callback = adCallback;
        this.requestId = requestId;
    }

    /**
     * Fixes mode 3, with the fields swapped around: requestId holds the preroll cache, payload the
     * loader, and listener the player view.
     */
    public AdRequestTask(BroadcastRegistrar adListener, String zoneId, PrerollAdCache adCache, ImaAdsLoader loader, androidx.media3.ui.l playerView) {
        super(0);
        this.mode = 3;
        this.callback = adListener;
        this.zoneId = zoneId;
        this.requestId = adCache;
        this.payload = loader;
        this.listener = playerView;
    }

    @Override
    public final Object invoke() {
        // Every branch returns UnitValue.INSTANCE, on failure as well as on success.
        int mode = this.mode;
        kotlin.Unit unit = UnitValue.INSTANCE;
        // result stays null unless a success path sets it, so the later result == null checks act
        // as the else branch.
        kotlin.Unit result = null;
        String zoneId = this.zoneId;
        Object payload = this.payload;
        Object requestId = this.requestId;
        Object listener = this.listener;
        Object callback = this.callback;
        switch (mode) {
            case 0: {
                BroadcastRegistrar adListener = (BroadcastRegistrar) callback;
                String key = (String) requestId;
                NativeBannerProvider adCache = (NativeBannerProvider) listener;
                // Here the cache key is requestId, and a null zoneId means no ad id came back. On
                // null, the listener gets "Ad id is null" and a CacheEvictTask of kind 7 is
                // dispatched for the same key.
                if (zoneId != null) {
                    adCache.ads.put(key, new CachedAd(zoneId, (String) payload));
                    adListener.handleSuccess(key);
                    result = unit;
                }
                if (result == null) {
                    adListener.onRemoved(key, "Ad id is null");
                    FontProviderLookup.dispatch(new CacheEvictTask(adCache, 7, key));
                }
                return unit;
            }
            case 1: {
                String request = (String) requestId;
                WaterfallCallback waterfallCallback = (WaterfallCallback) callback;
                RequestContext manager = (RequestContext) payload;
                LinkedHashMap pending = (LinkedHashMap) manager.pendingRequests;
                // On a cache miss, a WaterfallAction is queued under the zone's PendingActions.
                // The list is created on the first miss, so later misses for the same zone append
                // to it.
                Waterfall waterfall = (Waterfall) ((WaterfallCache) manager.cache).get(zoneId);
                if (waterfall != null) {
                    waterfallCallback.onWaterfall(waterfall);
                    result = unit;
                }
                if (result == null) {
                    Logger.instance.log("Waterfall", "No waterfall was available in cache for requested zone id",
                            new Pair("zoneId", zoneId), new Pair("requestId", request));
                    PendingActions actions = (PendingActions) pending.get(zoneId);
                    if (actions == null) {
                        actions = new PendingActions();
                        pending.put(zoneId, actions);
                    }
                    actions.add(new WaterfallAction(manager, 7, zoneId, waterfallCallback));
                }
                // Whether or not the waterfall was found, a MediationAction carrying the extras
                // map from listener is added to the ready actions.
                Map extras = (Map) listener;
                MediationState state = (MediationState) manager.state;
                ir.tapsell.mediation.MediationAction task = new ir.tapsell.mediation.MediationAction(manager, zoneId, request, extras);
                ((PendingActions) state.readyActions).add(task);
                return unit;
            }
            case 2: {
                Map ads = ((ReceiverManager) payload).receiver;
                String request = (String) requestId;
                TapsellNativeVideoAd ad = (TapsellNativeVideoAd) listener;
                // Unlike modes 0 and 4, this entry is keyed by zoneId, and success is reported for
                // zoneId as well.
                ads.put(zoneId, new CachedAd(ad, request));
                ((BroadcastRegistrar) callback).handleSuccess(zoneId);
                return unit;
            }
            case 3: {
                ((BroadcastRegistrar) callback).handleSuccess(zoneId);
                PrerollAdCache adCache = (PrerollAdCache) requestId;
                Map loaders = adCache.loaders;
                ImaAdsLoader loader = (ImaAdsLoader) payload;
                loaders.put(zoneId, loader);
                PrerollSlot slot = MapsKt.getValue(adCache.slots, zoneId);
                androidx.media3.ui.l playerView = (androidx.media3.ui.l) listener;
                // The factory is built from the player view's context and given providers for the
                // fixed loader and the player view, then set on the slot.
                DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory(playerView.getContext())
                        .setLocalAdInsertionComponents(new FixedAdsLoaderProvider(loader), new PlayerAdViewProvider(playerView));
                slot.setMediaSourceFactory(factory);
                return unit;
            }
            case 4: {
                BroadcastRegistrar adListener = (BroadcastRegistrar) callback;
                String key = (String) requestId;
                FullScreenAdProvider adCache = (FullScreenAdProvider) listener;
                // Works like mode 0, but the entry takes (payload, zoneId) in that order and a
                // null id dispatches no eviction.
                if (zoneId != null) {
                    adCache.ads.put(key, new FullScreenAdEntry((String) payload, zoneId));
                    adListener.handleSuccess(key);
                    result = unit;
                }
                if (result == null) {
                    adListener.onRemoved(key, "Ad id is null");
                }
                return unit;
            }
            default: {
                Context context = (Context) payload;
                // The options mark the SDK platform as MEDIATION and take the dev platform from
                // Platforms.current. The result arrives through a FullScreenAdRequestListener
                // built from the cache, callback, request id and zone.
                TapsellAdRequestOptions tapsellAdRequestOptions = new TapsellAdRequestOptions();
                tapsellAdRequestOptions.setSdkPlatform(SdkPlatformEnum.MEDIATION);
                tapsellAdRequestOptions.setDevPlatform(PlatformNames.describe(Platforms.current));
                FullScreenAdProvider adCache = (FullScreenAdProvider) listener;
                BroadcastRegistrar adCallback = (BroadcastRegistrar) callback;
                String request = (String) requestId;
                Tapsell.requestAd(context, zoneId, tapsellAdRequestOptions, new FullScreenAdRequestListener(adCache, adCallback, request, zoneId));
                return unit;
            }
        }
    }

    /**
     * Used for the cache-storing modes, where payload is a String such as an ad id and listener is
     * the cache.
     */
    public AdRequestTask(String zoneId, Object listener, BroadcastRegistrar callback, String requestId, String payload, int mode) {
        super(0);
        this.mode = mode;
        this.zoneId = zoneId;
        this.listener = listener;
        this.callback = callback;
        this.requestId = requestId;
        this.payload = payload;
    }

    /**
     * General form, with the mode and every field given as-is.
     */
    public AdRequestTask(Object payload, String zoneId, String requestId, Object listener, Object callback, int mode) {
        super(0);
        this.mode = mode;
        this.payload = payload;
        this.zoneId = zoneId;
        this.requestId = requestId;
        this.listener = listener;
        this.callback = callback;
    }
}
