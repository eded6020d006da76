// Stand-in for media3's SeekMap.SeekPoints: the points at or before (a) and after (b) a time.
package unnamed;

public final class zb1 {
    public final bc1 a;
    public final bc1 b;

    public zb1(bc1 a, bc1 b) {
        this.a = a;
        this.b = b;
    }
}
