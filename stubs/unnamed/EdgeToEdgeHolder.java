// Stand-in for androidx.activity's EdgeToEdge: the strategy picked once for the SDK level.
package unnamed;

public final class EdgeToEdgeHolder {
    public static EdgeToEdgeStrategy strategy;
}
