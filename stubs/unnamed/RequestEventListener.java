// Stand-in for the mediation SDK's request event listener marker.
package unnamed;

public interface RequestEventListener {
}
