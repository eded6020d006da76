// Stand-in for androidx.core's LocusIdCompat: a shortcut's locus id.
package unnamed;

public final class LocusIdData {
    public final String id;

    public LocusIdData(String id) {
        this.id = id;
    }
}
