// Stand-in for the mediation SDK's observable: its operators and subscribers.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public class Observable {
    public final List operators = new CopyOnWriteArrayList();
    public final List<Function1> subscribers = new CopyOnWriteArrayList<>();

    public static void bind(Observable source, Function1 onValue, Function1 onError) {
        source.subscribers.add(onValue);
    }
}
