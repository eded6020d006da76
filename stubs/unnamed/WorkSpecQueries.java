// Stand-in for WorkManager's WorkSpecDao_Impl: the database its queries run on.
package unnamed;

import androidx.work.impl.WorkDatabase;

public class WorkSpecQueries {
    public final WorkDatabase database;

    public WorkSpecQueries(WorkDatabase database) {
        this.database = database;
    }
}
