// Stand-in for WorkManager's WorkManagerImpl: one per process, with its configuration, executors and
// database (androidx.work.workdb), and the work ids cancelled.
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class WorkManagerImpl {
    private static WorkManagerImpl instance;

    public final WorkConfiguration configuration = new WorkConfiguration();
    public final WorkExecutors executors = new WorkExecutors();
    public final WorkDatabase workDatabase;
    public final Set<String> cancelledIds = new CopyOnWriteArraySet<>();

    private WorkManagerImpl(Context context) {
        this.workDatabase = new WorkDatabase(context.openOrCreateDatabase("androidx.work.workdb", 0, null));
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new WorkManagerImpl(context.getApplicationContext());
        }
    }

    // WorkManager initializes on demand when it is asked for before initialize.
    public static synchronized WorkManagerImpl getInstance(Context context) {
        initialize(context);
        return instance;
    }

    public void cancel(String workSpecId) {
        this.cancelledIds.add(workSpecId);
    }
}
