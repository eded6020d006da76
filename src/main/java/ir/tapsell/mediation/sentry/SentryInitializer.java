/*
 * Sets up the Sentry component in two phases. preInitialize gets Core from the registry, stores it
 * in the static JobSpecFactory.coreComponent, and registers a new SentryComponent under "Sentry".
 * postInitialize uses that stored core to build shared singletons once: the ClientHolder with its
 * API client, the SentryHandler and the tracker. It then starts the handler and the tracker and
 * subscribes a listener for each to its client's event bus. preInitialize must succeed first;
 * otherwise postInitialize fails on the uninitialized sentryComponent.
 */
package ir.tapsell.mediation.sentry;

import android.content.Context;

import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;
import ir.tapsell.mediation.core.moshi.MoshiProvider;

import unnamed.ApiFactory;
import unnamed.ComponentInitializer;
import unnamed.TaskScheduler;
import unnamed.CoreComponent;
import unnamed.ClientHolder;
import unnamed.Preconditions;
import unnamed.ErrorReportSender;
import unnamed.ErrorSenderFactory;
import unnamed.EventBus;

import unnamed.JobSpecFactory;
import unnamed.SentryApi;
import unnamed.SentryClient;
import unnamed.SentryComponent;

import unnamed.SentryHandler;
import unnamed.SentryListener;
import unnamed.SentryTracker;
import unnamed.ComponentRegistry;


public final class SentryInitializer extends ComponentInitializer {

    public SentryComponent sentryComponent;

    @Override
    public void preInitialize(Context context) throws ComponentNotAvailableException {

        // If Core is missing, ComponentNotAvailableException is thrown and nothing is registered
        // or stored.
        CoreComponent coreComponent = (CoreComponent) ComponentRegistry.get(CoreComponent.class);
        if (coreComponent == null) {
            throw new ComponentNotAvailableException("Could not obtain Tapsell component " + "Core");
        }
        // This static is the only route by which postInitialize, and the code that builds clients
        // there, reaches Core.
        JobSpecFactory.coreComponent = coreComponent;

        sentryComponent = new SentryComponent();
        ComponentRegistry.register("Sentry", SentryComponent.class, sentryComponent);
    }

    @Override
    public void postInitialize(Context context) {
        if (sentryComponent == null) {
            Preconditions.throwUninitialized("sentryComponent");
            throw null;
        }
        // An existing holder is reused; otherwise one is built from Core's Moshi provider and API
        // factory and kept as the shared instance.
        ClientHolder sentryDeps = ClientHolder.instance;
        if (sentryDeps == null) {
            CoreComponent coreComponent = JobSpecFactory.coreComponent;
            if (coreComponent == null) {
                Preconditions.throwUninitialized("coreComponent");
                throw null;
            }
            MoshiProvider moshiProvider = coreComponent.getMoshiProvider();
            coreComponent = JobSpecFactory.coreComponent;
            if (coreComponent == null) {
                Preconditions.throwUninitialized("coreComponent");
                throw null;
            }
            ApiFactory apiFactory = coreComponent.getApiFactory();
            sentryDeps = new ClientHolder(moshiProvider, apiFactory);
            ClientHolder.instance = sentryDeps;
        }
        // The API client is created and assigned again on every call, even when the holder was
        // reused.
        sentryDeps.client = (SentryApi) ((ApiFactory) sentryDeps.apiFactory).create("https://example.com", SentryApi.class, (MoshiProvider) sentryDeps.moshiProvider);

        if (sentryComponent == null) {
            Preconditions.throwUninitialized("sentryComponent");
            throw null;
        }
        // The handler is built only once, from a new sender and a SentryClient that wraps Core's
        // config manager; both are then cached in ErrorSenderFactory's statics.
        SentryHandler handler = ErrorSenderFactory.handler;
        if (handler == null) {
            ErrorReportSender sender = ErrorSenderFactory.createSender();
            SentryClient client = ErrorSenderFactory.sentryClient;
            if (client == null) {
                CoreComponent coreComponent = JobSpecFactory.coreComponent;
                if (coreComponent == null) {
                    Preconditions.throwUninitialized("coreComponent");
                    throw null;
                }
                TaskScheduler configManager = coreComponent.getConfigManager();
                client = new SentryClient(configManager);
                ErrorSenderFactory.sentryClient = client;
            }
            handler = new SentryHandler(sender, client);
            ErrorSenderFactory.handler = handler;
        }
        // The handler is started before its listener is subscribed to the event bus of the
        // handler's client.
        handler.start();
        SentryClient handlerClient = handler.client;
        SentryListener handlerListener = new SentryListener(handler, 12);
        ((EventBus) handlerClient.dependencies.eventBus).subscribe(handlerListener);

        if (sentryComponent == null) {
            Preconditions.throwUninitialized("sentryComponent");
            throw null;
        }
        // The tracker follows the same order as the handler: start first, then subscribe its
        // listener to its client's event bus.
        SentryTracker tracker = ErrorSenderFactory.getTracker();
        tracker.start();
        SentryClient trackerClient = tracker.client;
        SentryListener trackerListener = new SentryListener(tracker, 23);
        ((EventBus) trackerClient.dependencies.eventBus).subscribe(trackerListener);
    }
}
