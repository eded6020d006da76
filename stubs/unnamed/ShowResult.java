// Stand-in for the mediation SDK's show results.
package unnamed;

public enum ShowResult {
    COMPLETED,
    SKIPPED
}
