// Stand-in for the mediation SDK's adapter lookup result.
package unnamed;

public interface AdResolver {
}
