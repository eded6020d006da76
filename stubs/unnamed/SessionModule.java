// Stand-in for the mediation SDK's session module: the one SessionProvider.
package unnamed;

public final class SessionModule {
    private static SessionProvider provider;

    public static synchronized SessionProvider provideSessionProvider() {
        if (provider == null) {
            provider = new SessionProvider(SessionProvider.sessionHandler());
        }
        return provider;
    }
}
