/*
 * Base for ad-network adapters that plug into the two-phase component startup. preInitialize must
 * run first: it takes the Core and Mediator components from the registry and asks the subclass to
 * build its own component from them. It then marks the network as pending in the mediator's
 * initialization tracker and registers the component under the network type's name. postInitialize
 * checks that the mediator was stored, then hands a PostInitTask, built from this initializer and
 * the context, to the executor of a dispatcher that every adapter shares.
 */
package ir.tapsell.mediation.adnetwork.adapter.init;

import android.content.Context;

import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig;
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;

import java.util.ArrayList;

import unnamed.InitCallback;
import unnamed.AdNetworkRegistry;
import unnamed.ComponentRegistry;
import unnamed.Dispatcher;
import unnamed.DispatcherHolder;
import unnamed.ExtensionMarker;
import unnamed.ComponentInitializer;
import unnamed.MediatorComponent;
import unnamed.PostInitTask;
import unnamed.Preconditions;
import unnamed.CoreComponent;
import unnamed.TaskExecutor;

/**
 * The AdapterInitializer is responsible for initializing an ad network.
 * <p>
 * During the pre initialize lifecycle method it builds the component of the ad network and
 * registers that component to the system.
 * <p>
 * In post initialize, it hands a task for this ad network to the shared dispatcher.
 */
public abstract class AdapterInitializer<T extends ExtensionMarker> extends ComponentInitializer {

    public abstract AdNetworkType getAdNetwork();

    public abstract Class<T> getComponentType();

    public abstract T buildComponent(CoreComponent core,
                                     MediatorComponent mediator);

    public abstract void initialize(Context context,
                                    AdNetworkConfig config,
                                    InitCallback callback);

    /**
     * Set by preInitialize; postInitialize fails while it is still null.
     */
    @SuppressWarnings("WeakerAccess")
    public T component;
    @SuppressWarnings("WeakerAccess")
    public MediatorComponent mediatorComponent;


    /**
     * Throws through Preconditions if read before preInitialize or setComponent has stored a
     * value; the throw null after that call ends the branch even if the call returned.
     */
    public final T getComponent() {
        if (component == null) {
            Preconditions.throwUninitialized("component");
            throw null;
        }

        return component;
    }

    public final void setComponent(T value) {
        component = value;
    }

    @Override
    public final void postInitialize(Context context) {
        if (mediatorComponent == null) {
            Preconditions.throwUninitialized("mediatorComponent");
            throw null;
        }

        // Lazily create the shared dispatcher
        Dispatcher dispatcher = DispatcherHolder.instance;
        // The first adapter to reach this creates the dispatcher and stores it in the holder;
        // every later adapter reuses the same instance.
        if (dispatcher == null) {
            dispatcher = new Dispatcher(15);
            DispatcherHolder.instance = dispatcher;
        }
        PostInitTask task = new PostInitTask(this, context);
        ((TaskExecutor) dispatcher.executor).execute(task);
    }

    @Override
    public final void preInitialize(Context context) throws ComponentNotAvailableException {
        CoreComponent core = (CoreComponent) ComponentRegistry.get(CoreComponent.class);
        if (core == null) {
            throw new ComponentNotAvailableException("Could not obtain Tapsell component " + "Core");
        }

        MediatorComponent mediator = (MediatorComponent) ComponentRegistry.get(MediatorComponent.class);
        if (mediator == null) {
            throw new ComponentNotAvailableException("Could not obtain Tapsell component " + "Mediator");
        }

        mediatorComponent = mediator;

        setComponent(buildComponent(core, mediator));

        ArrayList networks = AdNetworkRegistry.networks;
        AdNetworkType adNetwork = getAdNetwork();

        // The network is recorded as pending in the mediator's tracker before its component is
        // registered.
        mediator.initializationTracker().pendingAdNetworks.add(adNetwork);

        String name = getAdNetwork().name();
        Class<T> componentType = getComponentType();

        // The key is the enum constant's name, and getComponent here throws if buildComponent
        // returned null.
        ComponentRegistry.register(name, componentType, getComponent());
    }
}
