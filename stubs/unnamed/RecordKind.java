// Stand-in for the kind of a Play services measurement record.
package unnamed;

public enum RecordKind {
    TAGGED
}
