// Stand-in for the approval status enum that WtStatusOrdinals maps (a library piece of unknown origin).
package unnamed;

public enum ApprovalStatus {
    APPROVED,
    REJECTED,
    UNKNOWN
}
