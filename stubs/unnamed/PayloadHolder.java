// Stand-in for the mediation SDK's static holders of the session manager and its payload.
package unnamed;

public final class PayloadHolder {
    public static ImagePayload defaultPayload;
    public static SessionManager sessionManager;
}
