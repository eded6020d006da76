// Stand-in for Play services measurement's persisted state (zzht): savedBundle is the saved
// default-event parameters.
package unnamed;

import android.os.Bundle;

public class PersistedState {
    public final SavedBundle savedBundle = new SavedBundle();

    public static final class SavedBundle {
        public Bundle value = new Bundle();

        public Bundle readBundle() {
            return new Bundle(value);
        }
    }
}
