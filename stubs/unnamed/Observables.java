// Stand-in for the mediation SDK's subscribe helper.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Observables {
    public static void subscribe(Object source, Function1 subscriber) {
        ((Observable) source).subscribers.add(subscriber);
    }
}
