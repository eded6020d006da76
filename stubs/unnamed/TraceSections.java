// Stand-in for androidx.core's TraceCompat class marker (read before each trace section).
package unnamed;

public final class TraceSections {
    public static int marker;
}
