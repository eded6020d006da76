// Stand-in for the mediation SDK's adapter initialisation tracker: adapters by network, networks still pending, observers.
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InitializationTracker {
    public final Map initializedAdapters = new ConcurrentHashMap();
    public final Set pendingAdNetworks = ConcurrentHashMap.newKeySet();
    public final List<Runnable> observers = new CopyOnWriteArrayList<>();

    public void notifyChanged() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}
