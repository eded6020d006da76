// Stand-in for the mediation SDK's found adapter.
package unnamed;

public interface AdResult {
}
