// Stand-in for the mediation SDK's Sentry diagnostics source.
package unnamed;

import java.util.Map;

public interface DiagnosticsProvider {
    Map diagnostics();
}
