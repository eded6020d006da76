/*
 * Sets up the session component in two phases that must run in order. preInitialize requires
 * CoreComponent and SentryComponent in ComponentRegistry, stores them in static JobSpecFactory
 * fields, creates the SessionComponent, registers an activity lifecycle tracker and registers the
 * component under "Session". postInitialize fails unless sessionComponent is set. It wires
 * trackers, session-event filters and recorders to shared observables, then builds the session
 * reporter from the stored components. Shared objects live in static holders and are created only
 * while their field is null, so either phase may create the common state first.
 */
package ir.tapsell.mediation.session;

import android.app.Application;
import android.content.Context;

import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;
import ir.tapsell.mediation.sentry.LastLocationCollector;

import unnamed.SentryComponent;
import unnamed.SessionProvider;
import unnamed.Preconditions;
import unnamed.Observable;
import unnamed.AppForegroundTracker;
import unnamed.Observables;
import unnamed.CoreComponent;
import unnamed.SessionEventFilter;
import unnamed.SessionComponent;
import unnamed.SessionRepository;
import unnamed.l31;
import unnamed.LifecycleCallbacksHolder;
import unnamed.EventSubject;
import unnamed.ComponentInitializer;
import unnamed.ListenerRegistry;
import unnamed.ResumedActivityCounter;
import unnamed.JobSpecFactory;
import unnamed.ComponentRegistry;
import unnamed.SessionActivityRecorder;

import unnamed.ApplicationStateHolder;
import unnamed.SessionActivityTracker;
import unnamed.SessionReporter;
import unnamed.SessionHandler;
import unnamed.Filter;
import unnamed.MediationSingletons;

public final class SessionInitializer extends ComponentInitializer {
    /**
     * This field is set only by preInitialize, so calling postInitialize first throws at its first
     * guard.
     */
    public SessionComponent sessionComponent;

    @Override
    public void postInitialize(Context context) {
        context.getClass();
        // sessionComponent is set only in preInitialize. If it is missing, Preconditions.throwUninitialized
        // throws UninitializedPropertyAccessException.
        if (this.sessionComponent == null) {
            Preconditions.throwUninitialized("sessionComponent");
            throw null;
        }
        // The foreground tracker is built only when the static holder is empty. It uses the same
        // ApplicationStateHolder.state that preInitialize may already have created for the
        // lifecycle tracker, so both trackers share one state object.
        AppForegroundTracker tracker = ApplicationStateHolder.tracker;
        if (tracker == null) {
            l31 state = ApplicationStateHolder.state;
            if (state == null) {
                state = new l31(2);
                ApplicationStateHolder.state = state;
            }
            tracker = new AppForegroundTracker(state);
            ApplicationStateHolder.tracker = tracker;
        }
        l31 trackerState = (l31) tracker.state;
        // Two ResumedActivityCounter instances, told apart by the second argument 0 or 1, are
        // subscribed to the two subjects held by the tracker's state.
        Observables.subscribe((EventSubject) trackerState.b, new ResumedActivityCounter(tracker, 0));
        Observables.subscribe((EventSubject) trackerState.c, new ResumedActivityCounter(tracker, 1));
        if (this.sessionComponent == null) {
            Preconditions.throwUninitialized("sessionComponent");
            throw null;
        }
        SessionHandler sessionHandler = SessionProvider.sessionHandler();
        l31 handlerState = (l31) sessionHandler.state;
        Observable events = (EventSubject) sessionHandler.events;
        SessionEventFilter firstFilter = SessionEventFilter.SESSION_START;
        // Each filter is added to the same operators list of the one events observable, right
        // before the subscribe call that attaches recorder mode 4 or 5.
        events.operators.add(new Filter(firstFilter));
        Observables.subscribe(events, new SessionActivityRecorder(sessionHandler, 4));
        SessionEventFilter secondFilter = SessionEventFilter.SESSION_STOP;
        events.operators.add(new Filter(secondFilter));
        Observables.subscribe(events, new SessionActivityRecorder(sessionHandler, 5));
        // Recorder modes 0 to 3 are paired two per subject on the handler's state: 0 and 1 on one
        // subject, 2 and 3 on the other.
        Observable.bind((EventSubject) handlerState.b, new SessionActivityRecorder(sessionHandler, 0), new SessionActivityRecorder(sessionHandler, 1));
        Observable.bind((EventSubject) handlerState.c, new SessionActivityRecorder(sessionHandler, 2), new SessionActivityRecorder(sessionHandler, 3));
        if (this.sessionComponent == null) {
            Preconditions.throwUninitialized("sessionComponent");
            throw null;
        }
        // The reporter and its repository are cached in MediationSingletons. Once they exist,
        // later calls reuse them and skip the component checks below.
        SessionReporter reporter = MediationSingletons.sessionReporter;
        if (reporter == null) {
            SessionRepository repository = MediationSingletons.sessionRepository;
            if (repository == null) {
                Object companion = SessionRepository.companion;
                CoreComponent coreComponent = JobSpecFactory.coreComponent;
                if (coreComponent != null) {
                    // Needs JobSpecFactory.coreComponent, set in preInitialize, although the
                    // preference store itself comes from a static CoreComponent call.
                    repository = new SessionRepository(CoreComponent.preferenceStore());
                    MediationSingletons.sessionRepository = repository;
                } else {
                    Preconditions.throwUninitialized("coreComponent");
                    throw null;
                }
            }
            SentryComponent sentryComponent = JobSpecFactory.sentryComponent;
            if (sentryComponent != null) {
                LastLocationCollector collector = SentryComponent.getCollector();
                reporter = new SessionReporter(repository, collector);
                MediationSingletons.sessionReporter = reporter;
            } else {
                Preconditions.throwUninitialized("sentryComponent");
                throw null;
            }
        }
        ((ListenerRegistry) reporter.repository.registry).listeners.add(reporter);
    }

    @Override
    public void preInitialize(Context context) {
        try {
            SessionActivityTracker activityTracker;
            context.getClass();
            Class<CoreComponent> coreType = CoreComponent.class;
            // Core is checked before Sentry, so when both are missing the exception names Core.
            CoreComponent coreComponent = (CoreComponent) ComponentRegistry.get(coreType);
            if (coreComponent != null) {
                Class<SentryComponent> sentryType = SentryComponent.class;
                SentryComponent sentryComponent = (SentryComponent) ComponentRegistry.get(sentryType);
                if (sentryComponent != null) {
                    // The components are stored only after both lookups succeed. postInitialize
                    // reads them back from these fields when it builds the repository and
                    // reporter.
                    JobSpecFactory.coreComponent = coreComponent;
                    JobSpecFactory.sentryComponent = sentryComponent;
                    this.sessionComponent = new SessionComponent();
                    // The cast assumes the application context is an Application. Otherwise the
                    // ClassCastException reaches the catch and is rethrown.
                    Application app = (Application) context.getApplicationContext();
                    SessionComponent component = this.sessionComponent;
                    if (component != null) {
                        Application application = app;
                        activityTracker = LifecycleCallbacksHolder.activityTracker;
                        if (activityTracker == null) {
                            l31 state = ApplicationStateHolder.state;
                            if (state == null) {
                                state = new l31(2);
                                ApplicationStateHolder.state = state;
                            }
                            activityTracker = new SessionActivityTracker(state, 0);
                            LifecycleCallbacksHolder.activityTracker = activityTracker;
                        }
                        application.registerActivityLifecycleCallbacks(activityTracker);
                        SessionComponent registered = this.sessionComponent;
                        if (registered != null) {
                            ComponentRegistry.register("Session", SessionComponent.class, registered);
                        } else {
                            Preconditions.throwUninitialized("sessionComponent");
                            throw null;
                        }
                    } else {
                        Preconditions.throwUninitialized("sessionComponent");
                        throw null;
                    }
                } else {
                    String componentName = "Sentry";
                    throw new ComponentNotAvailableException("Could not obtain Tapsell component " + componentName);
                }
            } else {
                String componentName = "Core";
                throw new ComponentNotAvailableException("Could not obtain Tapsell component " + componentName);
            }
        } catch (Throwable throwable) {
            // Every failure, checked exceptions and ComponentNotAvailableException included,
            // leaves preInitialize unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
