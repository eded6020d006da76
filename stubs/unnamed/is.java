// Stand-in for the mediation SDK's session event filters (obfuscated as is): l passes session starts, m session stops.
package unnamed;

import ir.tapsell.mediation.session.SessionStart;
import ir.tapsell.mediation.session.SessionStop;

import kotlin.jvm.functions.Function1;

public final class is implements Function1 {
    public static final is l = new is(SessionStart.class);
    public static final is m = new is(SessionStop.class);
    public final Class type;

    public is(Class type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object event) {
        return type.isInstance(event);
    }
}
