// Stand-in for the mediation SDK's user session: its id, number and whether it ended.
package unnamed;

import java.util.UUID;

public final class Session {
    public final String id = UUID.randomUUID().toString();
    public final int number;
    public boolean ended;

    public Session(int number) {
        this.number = number;
    }

    public Integer getNumber() {
        return number;
    }
}
