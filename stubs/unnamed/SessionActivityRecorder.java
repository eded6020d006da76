// Stand-in for the mediation SDK's session lambdas: kind 0 an activity resumed (a new session after an ended one, the session's
// start recorded at its first activity, and the activity joins its flow), 2 one paused (its time is added); 1, 3, 4, 5 take errors and session events.
package unnamed;

import android.os.SystemClock;

import ir.tapsell.mediation.session.SessionActivity;
import ir.tapsell.mediation.session.SessionStart;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionActivityRecorder implements Function1 {
    public final SessionHandler handler;
    public final int kind;

    public SessionActivityRecorder(SessionHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        SessionProvider provider = SessionModule.provideSessionProvider();
        ItemList activities = (ItemList) provider.activities;
        if (kind == 0) {
            Session session = (Session) provider.session;
            if (session.ended) {
                session = new Session(session.number + 1);
                provider.session = session;
            }
            if (activities.isEmpty()) {
                ((SessionEventStore) provider.eventStore).record(new SessionStart(session.id, session.number));
            }
            TimeValue now = new TimeValue(SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS);
            activities.add(new SessionActivity(String.valueOf(value), now, now, 0L));
        } else if (kind == 2) {
            for (Object item : activities) {
                SessionActivity activity = (SessionActivity) item;
                if (activity.name.equals(value)) {
                    activity.duration += SystemClock.elapsedRealtime() - activity.startTime.toMillis();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
