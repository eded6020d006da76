// Stand-in for the holder of the record kinds (R8 kept them apart from their enum).
package unnamed;

public final class RecordKinds {
    public static final RecordKind TAGGED = RecordKind.TAGGED;
}
