// Stand-in for the mediation SDK's consent levels.
package unnamed;

public enum ConsentLevel {
    UNKNOWN,
    DENIED,
    GRANTED
}
