// Stand-in for the mediation SDK's Sentry component: its diagnostics registry and the location collector.
package unnamed;

import ir.tapsell.mediation.sentry.LastLocationCollector;

public final class SentryComponent {
    public static final DiagnosticsRegistry registry = new DiagnosticsRegistry();
    private static LastLocationCollector collector;

    public static synchronized LastLocationCollector getCollector() {
        if (collector == null) {
            collector = new LastLocationCollector(JobSpecFactory.coreComponent.getContext());
        }
        return collector;
    }
}
