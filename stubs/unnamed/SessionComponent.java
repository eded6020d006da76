// Stand-in for the mediation SDK's Session component marker.
package unnamed;

public final class SessionComponent {
}
