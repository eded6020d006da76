// Stand-in for the mediation SDK's ad network extension component marker.
package unnamed;

public interface ExtensionMarker {
}
