// Stand-in for the mediation SDK's Sentry context source (a diagnostics provider's map).
package unnamed;

import java.util.Map;

public final class ContextProvider {
    public final DiagnosticsProvider provider;

    public ContextProvider(DiagnosticsProvider provider) {
        this.provider = provider;
    }

    public Map provide() {
        return provider.diagnostics();
    }
}
