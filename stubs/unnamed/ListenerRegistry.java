// Stand-in for the mediation SDK's listener list.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final List listeners = new CopyOnWriteArrayList();

    public void add(Object listener) {
        listeners.add(listener);
    }
}
