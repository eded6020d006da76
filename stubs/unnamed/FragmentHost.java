// Stand-in for androidx.fragment's FragmentManager: pending operations, started IntentSenders, active fragments.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class FragmentHost {
    public final ArrayDeque<LaunchedIntent> launchedIntentSenders = new ArrayDeque<>();
    public final FragmentStore store = new FragmentStore();
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public void executePending() {
        while (!this.pending.isEmpty()) {
            this.pending.remove(0).run();
        }
    }
}
