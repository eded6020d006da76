/*
 * Observable that can tell whether any observer is currently registered.
 */
package unnamed;

import android.database.Observable;

public final class ObserverSet extends Observable {
    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }
}
