// Stand-in for the mediation SDK's waterfall request context: the server setup and the default waterfalls last received.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WaterfallRequestContext {
    public static final List defaultWaterfalls = new CopyOnWriteArrayList();
    public final Object config;

    public WaterfallRequestContext(MediatorConfig config) {
        this.config = config;
    }
}
