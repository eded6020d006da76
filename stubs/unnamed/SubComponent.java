// Stand-in for the mediation SDK core's sub-component marker.
package unnamed;

public interface SubComponent {
}
