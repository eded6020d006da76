// Stand-in for the mediation SDK's request id maker.
package unnamed;

import java.util.UUID;

public final class IdGenerator {
    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
