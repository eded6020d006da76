// Stand-in for the mediation SDK's event bus: subscribers hear each published event.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class EventBus {
    public final List<Function1> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(Function1 subscriber) {
        subscribers.add(subscriber);
    }

    public void publish(Object event) {
        for (Function1 subscriber : subscribers) {
            subscriber.invoke(event);
        }
    }
}
