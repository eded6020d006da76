// Stand-in for WorkManager's Processor: the running workers by work id and the listeners told
// when one has executed.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkProcessor {
    public static final String TAG = "Processor";
    public final Object lock = new Object();
    public final List<JobCompletionListener> listeners = new ArrayList<>();
    public final Map<String, JobRecord> records = new HashMap<>();

    public JobRecord findRecord(String id) {
        return this.records.get(id);
    }

    public void removeRecord(String id) {
        this.records.remove(id);
    }

    // The token's work starts running; it is false when that work already runs.
    public boolean start(StartToken token, PrimitiveDispatcher runtimeExtras) {
        synchronized (this.lock) {
            if (this.records.containsKey(token.id.id)) {
                return false;
            }
            this.records.put(token.id.id, new JobRecord(token.id.id));
            return true;
        }
    }
}
