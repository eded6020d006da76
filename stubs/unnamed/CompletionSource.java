// Stand-in for the mediation SDK's "ready" completion source (TaggedHolder kind 27): observe it, mark it ready.
package unnamed;

public interface CompletionSource {
    void observe(ResultListener listener);

    void onReady();
}
