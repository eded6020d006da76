package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * A queued runtime-permission request: the permissions still missing, those already granted, the
 * callback that gets the granted set, and each permission's rationale flag from before the dialog.
 */
public final class PermissionRequest {
    public final String[] permissions;
    public final Set granted;
    public final Function1 callback;
    public Map rationale;

    public PermissionRequest(String[] permissions, Set granted, Function1 callback) {
        this.permissions = permissions;
        this.granted = granted;
        this.callback = callback;
    }
}
