/*
 * Builds the adapter registry for the legacy network by registering one provider for each of five
 * ad types: rewarded, interstitial, banner, native and pre-roll, in that order. Each provider is
 * created lazily and kept in a static holder field, so later calls from this or any other instance
 * reuse the same object. Every provider built with a context reads it from
 * ComponentHolder.coreComponent. buildComponent must therefore have stored that component before a
 * provider is first created.
 */
package ir.tapsell.mediation.adapter.legacy;

import android.content.Context;

import androidx.annotation.NonNull;

import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;

import java.util.HashSet;

import unnamed.AdProviderHolder;
import unnamed.AdType;
import unnamed.AdapterRegistry;
import unnamed.BannerProvider;
import unnamed.ComponentHolder;
import unnamed.CoreComponent;
import unnamed.InterstitialProvider;
import unnamed.LegacyComponent;
import unnamed.NativeAdProvider;
import unnamed.NativeBannerHolder;
import unnamed.NativeBannerProvider;
import unnamed.NativeProviderHolder;
import unnamed.NativeVideoHelper;
import unnamed.NativeVideoHolder;
import unnamed.Preconditions;
import unnamed.PreRollProvider;
import unnamed.ReceiverManager;
import unnamed.RewardedHolder;
import unnamed.RewardedProvider;

public final class LegacyInitializer
    extends AbstractLegacyInitializer {

    @NonNull
    @Override
    public AdapterRegistry createAdapterRegistry() {
        // The registry is keyed by getAdNetwork(), so AbstractLegacyInitializer records these
        // adapters under Legacy.
        AdNetworkType adNetwork =
            getAdNetwork();
        AdapterRegistry adapterRegistry =
            new AdapterRegistry(adNetwork);
        AdType mediationAdType =
            AdType.REWARDED;
        ((LegacyComponent) getComponent()).getClass();
        RewardedProvider rewardedProvider = RewardedHolder.rewardedProvider;
        // Only the first call creates the provider. Once RewardedHolder holds one, coreComponent
        // is not read again for this type.
        if (rewardedProvider == null) {
            CoreComponent coreComponent = ComponentHolder.coreComponent;
            if (coreComponent == null) {
                // If the core component was never stored, either throwUninitialized throws or
                // throw null raises NullPointerException. No rewarded provider is cached in that
                // case.
                Preconditions.throwUninitialized("coreComponent");
                throw null;
            }
            Context context = coreComponent.getContext();
            rewardedProvider = new RewardedProvider(context);
            RewardedHolder.rewardedProvider = rewardedProvider;
        }
        adapterRegistry.register(mediationAdType, rewardedProvider);
        mediationAdType = AdType.INTERSTITIAL;
        ((LegacyComponent) getComponent()).getClass();
        InterstitialProvider interstitialProvider = AdProviderHolder.interstitialProvider;
        if (interstitialProvider == null) {
            CoreComponent coreComponent = ComponentHolder.coreComponent;
            if (coreComponent == null) {
                Preconditions.throwUninitialized("coreComponent");
                throw null;
            }
            Context context = coreComponent.getContext();
            interstitialProvider = new InterstitialProvider(context);
            AdProviderHolder.interstitialProvider = interstitialProvider;
        }
        adapterRegistry.register(mediationAdType, interstitialProvider);
        mediationAdType = AdType.BANNER;
        ((LegacyComponent) getComponent()).getClass();
        BannerProvider bannerProvider = AdProviderHolder.bannerProvider;
        if (bannerProvider == null) {
            CoreComponent coreComponent = ComponentHolder.coreComponent;
            if (coreComponent == null) {
                Preconditions.throwUninitialized("coreComponent");
                throw null;
            }
            Context context = coreComponent.getContext();
            bannerProvider = new BannerProvider(context);
            AdProviderHolder.bannerProvider = bannerProvider;
        }
        adapterRegistry.register(mediationAdType, bannerProvider);
        mediationAdType = AdType.NATIVE;
        ((LegacyComponent) getComponent()).getClass();
        NativeAdProvider nativeAdProvider = NativeProviderHolder.nativeAdProvider;
        // The native provider depends on two shared helpers, each created at most once and cached
        // before the provider itself. If nativeAdProvider is already cached, neither helper is
        // read or created.
        if (nativeAdProvider == null) {
            NativeBannerProvider nativeBannerProvider = NativeBannerHolder.nativeBannerProvider;
            if (nativeBannerProvider == null) {
                nativeBannerProvider = new NativeBannerProvider();
                NativeBannerHolder.nativeBannerProvider = nativeBannerProvider;
            }
            ReceiverManager receiverManager = NativeVideoHolder.receiverManager;
            if (receiverManager == null) {
                if (AdProviderHolder.nativeVideoHelper == null) {
                    // Created only when no ReceiverManager is cached yet and no helper exists. The
                    // constant 2 is passed to NativeVideoHelper as is.
                    AdProviderHolder.nativeVideoHelper = new NativeVideoHelper(2);
                }
                receiverManager = new ReceiverManager();
                new HashSet<>();
                NativeVideoHolder.receiverManager = receiverManager;
            }
            // Checked only after the helpers are cached. A missing core component can therefore
            // leave NativeBannerHolder and NativeVideoHolder filled while NativeProviderHolder
            // stays null.
            CoreComponent coreComponent = ComponentHolder.coreComponent;
            if (coreComponent == null) {
                Preconditions.throwUninitialized("coreComponent");
                throw null;
            }
            Context context = coreComponent.getContext();
            nativeAdProvider = new NativeAdProvider(nativeBannerProvider, receiverManager, context);
            NativeProviderHolder.nativeAdProvider = nativeAdProvider;
        }
        adapterRegistry.register(mediationAdType, nativeAdProvider);
        mediationAdType = AdType.PRE_ROLL;
        ((LegacyComponent) getComponent()).getClass();
        PreRollProvider preRollProvider = NativeProviderHolder.preRollProvider;
        if (preRollProvider == null) {
            CoreComponent coreComponent = ComponentHolder.coreComponent;
            if (coreComponent == null) {
                Preconditions.throwUninitialized("coreComponent");
                throw null;
            }
            Context context = coreComponent.getContext();
            preRollProvider = new PreRollProvider(context);
            NativeProviderHolder.preRollProvider = preRollProvider;
        }
        adapterRegistry.register(mediationAdType, preRollProvider);
        // Holds all five registrations. AbstractLegacyInitializer reads its adapters map and
        // network to report initialization.
        return adapterRegistry;
    }

}
