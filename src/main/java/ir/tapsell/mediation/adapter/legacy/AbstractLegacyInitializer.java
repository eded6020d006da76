/*
 * Starts the legacy Tapsell SDK and reports it to the mediator as an initialized ad network.
 * buildComponent runs first and stores the core component in ComponentHolder, which subclasses
 * read when createAdapterRegistry builds providers. initialize then needs an Application context.
 * It starts Tapsell with the configured key and asks the subclass for the registry. If the
 * callback is still pending, it logs the success and records the registry's adapters in the
 * mediator's InitializationTracker. Without an Application, the callback's initFailed is called
 * instead.
 */
package ir.tapsell.mediation.adapter.legacy;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;
import ir.tapsell.mediation.adnetwork.adapter.init.AdapterInitializer;
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig;
import ir.tapsell.sdk.Tapsell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.AdType;
import unnamed.AdapterRegistry;
import unnamed.CollectionUtils;
import unnamed.ComponentHolder;
import unnamed.CoreComponent;
import unnamed.ExtensionMarker;
import unnamed.InitCallback;
import unnamed.InitializationTracker;
import unnamed.LegacyComponent;
import unnamed.LegacyInitState;
import unnamed.LogEvent;
import unnamed.LogLevel;
import unnamed.Logger;
import unnamed.MapUtils;
import unnamed.MediatorComponent;

import unnamed.MediatorInitCallback;
import unnamed.Preconditions;
import kotlin.Pair;
import unnamed.ArrayUtils;
import unnamed.TaggedItem;
import kotlin.Unit;

public abstract class AbstractLegacyInitializer
    extends AdapterInitializer<ExtensionMarker> {

    /**
     * Fixed to AdNetworkType.Legacy. getAdNetwork returns it, and LegacyInitializer keys its
     * AdapterRegistry with it, so it also becomes the tracker key in initialize.
     */
    @NonNull
    public final AdNetworkType adNetwork = AdNetworkType.Legacy;

    @NonNull
    public final Class<ExtensionMarker> componentType =
        ExtensionMarker.class;

    @Override
    public final ExtensionMarker buildComponent(
        @NonNull CoreComponent coreComponent,
        @NonNull MediatorComponent mediatorComponent) {
        // Kept in a static holder so provider creation in subclasses can reach the context. It
        // must be set before createAdapterRegistry creates any provider that is not yet cached.
        ComponentHolder.coreComponent = coreComponent;
        return new LegacyComponent();
    }

    @NonNull
    @Override
    public final AdNetworkType getAdNetwork() {
        return adNetwork;
    }

    @NonNull
    @Override
    public final Class<ExtensionMarker> getComponentType() {
        return componentType;
    }

    @Override
    public final void initialize(
        @NonNull Context context,
        @NonNull AdNetworkConfig config,
        @NonNull InitCallback callback) {
        Object object;
        // A context whose application context is not an Application leaves application null, and
        // the method then ends in initFailed below.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            object = (Application) applicationContext;
        } else {
            object = null;
        }
        Application application = (Application) object;
        if (application != null) {
            Tapsell.initialize(application, config.key);
            // Built only after Tapsell.initialize, so the legacy SDK is started before any
            // provider is created.
            AdapterRegistry registry =
                createAdapterRegistry();
            // callback must be a LegacyInitState, and further down a MediatorInitCallback as well.
            // Any other InitCallback makes these casts throw ClassCastException.
            LegacyInitState state = (LegacyInitState) callback;
            LinkedHashMap adapters = registry.adapters;
            AdNetworkType registryNetwork = registry.adNetwork;
            // The success is reported only once per callback.
            if (state.pending) {
                state.pending = false;
                MediatorInitCallback initCallback = (MediatorInitCallback) state;
                Logger logger = Logger.INSTANCE;
                Pair adNetworkParam = new Pair("AdNetwork", registryNetwork);
                // Collects the adapter map's keys as AdTypes in the map's iteration order. A
                // registry with five registered types yields a five-entry list.
                ArrayList types = new ArrayList<>(adapters.size());
                for (Map.Entry entry : (Set<Map.Entry>) adapters.entrySet()) {
                    types.add((AdType) entry.getKey());
                }
                Pair[] params = {adNetworkParam, new Pair("Types", types)};
                Set tags = ArrayUtils.toSet(new TaggedItem[]{new TaggedItem("Mediator"), new TaggedItem("Adapter"), new TaggedItem("Initialization")});
                // Copies both pairs into a new two-element array, which MapUtils.mapOf turns into
                // the AdNetwork and Types log parameters.
                Pair[] paramsCopy = Arrays.copyOf(params, 2);
                logger.log(new LogEvent(logger, "New adNetwork was successfully initialized", tags, LogLevel.DEBUG, null, null, MapUtils.mapOf(paramsCopy), 24));
                MediatorComponent mediatorComponent = initCallback.mediator.mediatorComponent;
                // Either throwUninitialized throws or the throw null raises NullPointerException,
                // so the tracker is never updated without a mediator component.
                if (mediatorComponent == null) {
                    Preconditions.throwUninitialized("mediatorComponent");
                    throw null;
                }
                InitializationTracker tracker = mediatorComponent.initializationTracker();
                // Marks the network initialized with a list of its adapter values and drops it
                // from the pending set. notifyChanged runs once, after both changes.
                tracker.initializedAdapters.put(registryNetwork, CollectionUtils.toList(adapters.values()));
                tracker.pendingAdNetworks.remove(registryNetwork);
                tracker.notifyChanged();
            }
            // Unit marks the success path, so null reaching the check below means no Application
            // was found. A callback that is no longer pending still counts as success and gets no
            // further call.
            object = Unit.INSTANCE;
        } else {
            object = null;
        }

        if (object == null) {
            ((LegacyInitState) callback).initFailed(
                "Could not get application context needed to initialize.");
        }
    }

    @NonNull
    public abstract AdapterRegistry createAdapterRegistry();
}
