/*
 * RecordBase subtype whose getKind always reports RecordKinds.TAGGED; construction only forwards
 * name, transaction id, group id and state to RecordBase.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzvr;

import java.util.UUID;

public final class TaggedRecord extends RecordBase {
    public static final zzvr serializer = new zzvr();

    @Override
    public final RecordKind getKind() {
        return RecordKinds.TAGGED;
    }

    public TaggedRecord(String _name, UUID _transactionId, String _groupId, StateHolder _state)
    {
        super(_name, _transactionId, _groupId, _state);
    }
}
