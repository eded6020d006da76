// Stand-in for Play services measurement's client kinds.
package unnamed;

public enum ClientKind {
    SGTM_CLIENT
}
