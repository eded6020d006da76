// Stand-in for the mediation SDK's event trigger: fire tells its observers.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventTrigger {
    public final List<Runnable> observers = new CopyOnWriteArrayList<>();
    public int fired;

    public void fire() {
        fired++;
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}
