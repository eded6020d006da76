// Stand-in for the mediation SDK's native ad show listener.
package unnamed;

public interface NativeShowListenerType {
    void onAdClicked();

    void onAdFinished(ShowResult result);
}
