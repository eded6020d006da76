// Stand-in for the mediation SDK's ad network initialisation callback.
package unnamed;

public interface InitCallback {
}
