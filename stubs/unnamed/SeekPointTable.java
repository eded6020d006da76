// Stand-in for media3's FlacStreamMetadata.SeekTable: the granules of its seek points, ascending.
package unnamed;

public final class SeekPointTable {
    public final long[] granules;

    public SeekPointTable(long[] granules) {
        this.granules = granules;
    }
}
