// Stand-in for WorkManager's Tracer: names the operations it is told of.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OperationTracer {
    public final List<String> traced = new CopyOnWriteArrayList<>();
}
