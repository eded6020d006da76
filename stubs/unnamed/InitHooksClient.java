// Stand-in for the mediation SDK's init hooks client.
package unnamed;

public final class InitHooksClient {
    public final InitHooks initHooks = new InitHooks();
    public boolean initialized;
}
