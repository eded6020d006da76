/*
 * When a session is judged over, logs it, stores a stop event built from its activities and
 * empties the activity list, then completes the work. doWork first requires the registered session
 * component, takes a session provider from the session module, and creates the shared
 * SessionManager in PayloadHolder, with its default payload, only when it is absent, so later runs
 * reuse the same instance. The end-of-session steps run only while that manager is not
 * initialized. In every path that does not throw, the task's completion is signalled once at the
 * end.
 */
package ir.tapsell.mediation.session.tasks;

import android.content.Context;

import androidx.work.WorkerParameters;

import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;
import ir.tapsell.mediation.session.SessionActivity;
import ir.tapsell.mediation.session.SessionStop;

import java.util.ArrayList;

import unnamed.CollectionUtils;

import unnamed.ImagePayload;
import unnamed.TaskCompletion;
import unnamed.ItemList;
import kotlin.Pair;
import unnamed.PayloadHolder;
import unnamed.ComponentRegistry;
import unnamed.Session;
import unnamed.SessionComponent;
import unnamed.SessionEventStore;
import unnamed.SessionManager;
import unnamed.SessionModule;
import unnamed.SessionProvider;
import unnamed.Logger;

public final class SessionEndDetectorTask extends BasicTapsellTask {
    public SessionProvider sessionProvider;

    public SessionEndDetectorTask(
            Context context,
            WorkerParameters workerParameters
    ) {
        super("sessionEndDetector", context, workerParameters);
    }

    @Override
    public final void doWork(TaskCompletion payload) {
        try {
            if ((SessionComponent) ComponentRegistry.get(SessionComponent.class) == null) {
                throw new TapsellException("Error trying to retrieve Session component instance in Session-end detector task");
            }
            this.sessionProvider = SessionModule.provideSessionProvider();
            SessionManager sessionManager = PayloadHolder.sessionManager;
            // The manager and its default payload live in PayloadHolder's static fields and are
            // built only when missing, so every run after the first reuses them.
            if (sessionManager == null) {
                ImagePayload defaultPayload = PayloadHolder.defaultPayload;
                if (defaultPayload == null) {
                    defaultPayload = new ImagePayload(2);
                    PayloadHolder.defaultPayload = defaultPayload;
                }
                sessionManager = new SessionManager(defaultPayload);
                PayloadHolder.sessionManager = sessionManager;
            }
            // An initialized manager skips logging and recording entirely, and the task just
            // completes.
            if (!sessionManager.initialized) {
                SessionProvider provider = this.sessionProvider;
                Session session = (Session) provider.session;
                ItemList activities = (ItemList) provider.activities;
                Logger logger = Logger.INSTANCE;
                String id = session.id;
                Pair idValue = new Pair("Id", id);
                Integer number = session.getNumber();
                Pair numberValue = new Pair("Num", number);
                // The logged flow is the ordered list of activity names, e.g. visits to A then B
                // log Flow=[A, B].
                int flowCapacity = CollectionUtils.collectionSizeOrDefault(activities, 10);
                ArrayList activityFlow = new ArrayList<>(flowCapacity);
                for (SessionActivity activity : (Iterable<SessionActivity>) activities) {
                    activityFlow.add(activity.name);
                }
                logger.info("Session", "User session ended", idValue, numberValue, new Pair("Flow", activityFlow));

                // Storing retrieved info
                SessionEventStore eventStore = (SessionEventStore) provider.eventStore;
                String sessionId = session.id;
                int sessionNumber = session.getNumber();
                int stopFlowCapacity = CollectionUtils.collectionSizeOrDefault(activities, 10);
                ArrayList stopFlow = new ArrayList<>(stopFlowCapacity);
                for (SessionActivity activity : (Iterable<SessionActivity>) activities) {
                    stopFlow.add(activity.name);
                }
                // Total duration is the plain sum of the activity durations, e.g. 1200 and 800
                // give 2000; an empty list gives 0.
                long totalDuration = 0L;
                for (SessionActivity activity : (Iterable<SessionActivity>) activities) {
                    totalDuration += activity.duration;
                }
                // The stop event is recorded before the list is cleared; clearing first would
                // store an empty flow and a zero duration.
                eventStore.record(new SessionStop(sessionId, sessionNumber, stopFlow, totalDuration));
                // Clearing the activities and then setting ended marks this session as finished in
                // the provider's shared state.
                activities.clear();
                session.ended = true;
            }
            payload.complete();
        } catch (Throwable throwable) {
            // Any failure, including the missing-component exception, leaves doWork unwrapped
            // through rethrow and the payload is not completed.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
