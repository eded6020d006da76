// Stand-in for the mediation SDK's session event store: recorded events, also sent on the session events stream.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionEventStore {
    public final List events = new CopyOnWriteArrayList();
    public final EventSubject stream;

    public SessionEventStore(EventSubject stream) {
        this.stream = stream;
    }

    public void record(Object event) {
        events.add(event);
        stream.emit(event);
    }
}
