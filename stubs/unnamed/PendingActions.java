// Stand-in for the mediation SDK's pending action list; when ready, an added action runs at once.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public final class PendingActions extends CopyOnWriteArrayList<Function0> {
    public volatile boolean ready;

    public PendingActions(boolean ready) {
        this.ready = ready;
    }

    public PendingActions() {
        this(false);
    }

    @Override
    public boolean add(Function0 action) {
        if (ready) {
            FontProviderLookup.submit(action);
            return true;
        }
        return super.add(action);
    }

    public void runAll() {
        for (Function0 action : this) {
            remove(action);
            action.invoke();
        }
    }
}
