// Stand-in for the mediation SDK's event stream: subscribers hear each emitted value.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public class EventSubject extends Observable {
    public void emit(Object value) {
        for (Object operator : operators) {
            if (operator instanceof Filter && !((Filter) operator).test(value)) {
                return;
            }
        }
        for (Function1 subscriber : subscribers) {
            subscriber.invoke(value);
        }
    }
}
