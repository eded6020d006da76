// Stand-in for the mediation SDK's Sentry diagnostics registry.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DiagnosticsRegistry {
    public final List<DiagnosticsProvider> providers = new CopyOnWriteArrayList<>();
}
