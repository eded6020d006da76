// Stand-in for the mediation SDK's one-shot initialisation state: pending until the network reports, or initFailed logs why.
package unnamed;

public class LegacyInitState implements InitCallback {
    public boolean pending = true;
    public String failure;

    public void initFailed(String message) {
        if (pending) {
            pending = false;
            failure = message;
            Logger.instance.error("Mediator", "AdNetwork initialization failed: " + message);
        }
    }
}
