// Stand-in for the mediation SDK's session event filters: SESSION_START passes session starts, SESSION_STOP session stops.
package unnamed;

import ir.tapsell.mediation.session.SessionStart;
import ir.tapsell.mediation.session.SessionStop;

import kotlin.jvm.functions.Function1;

public final class SessionEventFilter implements Function1 {
    public static final SessionEventFilter SESSION_START = new SessionEventFilter(SessionStart.class);
    public static final SessionEventFilter SESSION_STOP = new SessionEventFilter(SessionStop.class);
    public final Class type;

    public SessionEventFilter(Class type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object event) {
        return type.isInstance(event);
    }
}
