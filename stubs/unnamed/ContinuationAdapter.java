// Stand-in for Play services' AppSet continuation (kind 11): the app set id of Play services, or without them one kept in the
// app's own storage (scope app = 1).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class ContinuationAdapter {
    public final SetupData setupData;
    public final int kind;

    public ContinuationAdapter(SetupData setupData, int kind) {
        this.setupData = setupData;
        this.kind = kind;
    }

    public Object then(AppSetTask task) throws Exception {
        if (task.exception == null) {
            return task.result;
        }
        Context context = setupData.context;
        SharedPreferences preferences = TaskScheduler.getAppSetPreferences(context);
        String id = preferences.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("app_set_id", id).commit();
        }
        TaskScheduler.storeLastUsedTime(context);
        return new TaggedCount(id, 1);
    }
}
