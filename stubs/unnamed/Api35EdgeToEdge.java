// Stand-in for androidx.activity's EdgeToEdgeApi35.
package unnamed;

public class Api35EdgeToEdge extends Api30EdgeToEdge {
}
