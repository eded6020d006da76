package ir.tapsell.mediation.session.tasks;

import android.content.Context;

import androidx.work.WorkerParameters;

import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;
import ir.tapsell.mediation.session.SessionActivity;
import ir.tapsell.mediation.session.SessionStop;

import java.util.ArrayList;

import unnamed.CollectionUtils2;
import unnamed.HookHolder;
import unnamed.ImagePayload;
import unnamed.ItemList;
import unnamed.NamedValue;
import unnamed.PayloadHolder;
import unnamed.ServiceLocator;
import unnamed.Session;
import unnamed.SessionComponent;
import unnamed.SessionEventStore;
import unnamed.SessionManager;
import unnamed.SessionModule;
import unnamed.SessionProvider;
import unnamed.TapsellLogger;

public final class SessionEndDetectorTask extends BasicTapsellTask {
    public SessionProvider sessionProvider;

    public SessionEndDetectorTask(
            Context context,
            WorkerParameters workerParameters
    ) {
        super("sessionEndDetector", context, workerParameters);
    }

    @Override
    public final void doWork(ImagePayload payload) {
        try {
            if ((SessionComponent) ServiceLocator.get(SessionComponent.class) == null) {
                throw new TapsellException("Error trying to retrieve Session component instance in Session-end detector task");
            }
            this.sessionProvider = SessionModule.provideSessionProvider();
            SessionManager sessionManager = HookHolder.sessionManager;
            if (sessionManager == null) {
                ImagePayload defaultPayload = PayloadHolder.defaultPayload;
                if (defaultPayload == null) {
                    defaultPayload = new ImagePayload(2);
                    PayloadHolder.defaultPayload = defaultPayload;
                }
                sessionManager = new SessionManager(defaultPayload);
                HookHolder.sessionManager = sessionManager;
            }
            if (!sessionManager.initialized) {
                SessionProvider provider = this.sessionProvider;
                Session session = (Session) provider.session;
                ItemList activities = (ItemList) provider.activities;
                TapsellLogger logger = TapsellLogger.INSTANCE;
                String id = session.id;
                NamedValue idValue = new NamedValue("Id", id);
                Integer number = session.getNumber();
                NamedValue numberValue = new NamedValue("Num", number);
                int flowCapacity = CollectionUtils2.collectionSizeOrDefault(activities, 10);
                ArrayList activityFlow = new ArrayList<>(flowCapacity);
                for (SessionActivity activity : (Iterable<SessionActivity>) activities) {
                    activityFlow.add(activity.name);
                }
                logger.info("Session", "User session ended", idValue, numberValue, new NamedValue("Flow", activityFlow));

                // Storing retrieved info
                SessionEventStore eventStore = (SessionEventStore) provider.eventStore;
                String sessionId = session.id;
                int sessionNumber = session.getNumber();
                int stopFlowCapacity = CollectionUtils2.collectionSizeOrDefault(activities, 10);
                ArrayList stopFlow = new ArrayList<>(stopFlowCapacity);
                for (SessionActivity activity : (Iterable<SessionActivity>) activities) {
                    stopFlow.add(activity.name);
                }
                long totalDuration = 0L;
                for (SessionActivity activity : (Iterable<SessionActivity>) activities) {
                    totalDuration += activity.duration;
                }
                eventStore.record(new SessionStop(sessionId, sessionNumber, stopFlow, totalDuration));
                activities.clear();
                session.ended = true;
            }
            payload.complete();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
