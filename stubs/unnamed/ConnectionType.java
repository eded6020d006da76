// Stand-in for the mediation SDK's connection types.
package unnamed;

public enum ConnectionType {
    WIFI,
    CELLULAR,
    NONE
}
