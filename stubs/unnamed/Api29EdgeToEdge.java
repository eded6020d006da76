// Stand-in for androidx.activity's EdgeToEdgeApi29.
package unnamed;

public class Api29EdgeToEdge extends Api28EdgeToEdge {
}
