// Stand-in for androidx.core's TraceCompat name helper: a trace section name holds at most 127
// characters.
package unnamed;

public final class TraceNames {
    public static String truncate(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
