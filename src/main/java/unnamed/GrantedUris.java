package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * URIs the user picked in the file chooser; only these may be read or written by contentUri.
 * Guarded by lock.
 */
public final class GrantedUris {
    public static final Object lock = new Object();
    public static final Set uris = new HashSet();

    private GrantedUris() {
    }
}
