// Stand-in for the outlined throw of a guarded stream: the error for reading while the next guard is held.
package unnamed;

import java.util.Iterator;

public final class GuardErrors {
    public static IllegalStateException fromNext(Iterator guards) {
        return new IllegalStateException("Stream read while guarded by " + guards.next());
    }
}
