// Stand-in for media3's SeekPoint: a time (a, in microseconds) and its byte position (b).
package unnamed;

public final class bc1 {
    public final long a;
    public final long b;

    public bc1(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
