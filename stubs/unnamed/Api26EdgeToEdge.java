// Stand-in for androidx.activity's EdgeToEdgeApi26.
package unnamed;

public class Api26EdgeToEdge extends BaseEdgeToEdge {
}
