// Stand-in for the mediation SDK's listener of a CompletionSource result.
package unnamed;

public interface ResultListener {
}
