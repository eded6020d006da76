// Stand-in for the mediation SDK's session reporter, a listener of the session repository.
package unnamed;

import ir.tapsell.mediation.sentry.LastLocationCollector;

public final class SessionReporter {
    public final SessionRepository repository;
    public final LastLocationCollector collector;

    public SessionReporter(SessionRepository repository, LastLocationCollector collector) {
        this.repository = repository;
        this.collector = collector;
    }
}
