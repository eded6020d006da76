// Stand-in for the mediation SDK's user identity: the SDK user id and whether tracking is allowed.
package unnamed;

import java.util.UUID;

public final class Identity {
    public static UUID userId = UUID.randomUUID();
    public static boolean trackingAllowed;

    public static boolean isTrackingAllowed() {
        return trackingAllowed;
    }
}
