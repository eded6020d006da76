// Stand-in for a Play services measurement record: name, transaction id, group and state, of a kind.
package unnamed;

import java.util.UUID;

public abstract class RecordBase {
    public final String name;
    public final UUID transactionId;
    public final String groupId;
    public final StateHolder state;

    public RecordBase(String name, UUID transactionId, String groupId, StateHolder state) {
        this.name = name;
        this.transactionId = transactionId;
        this.groupId = groupId;
        this.state = state;
    }

    public abstract RecordKind getKind();
}
