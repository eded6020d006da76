// Stand-in for the mediation SDK's show session: its report queue.
package unnamed;

public final class AdSession {
    public final Object queue;

    public AdSession(ReportQueue queue) {
        this.queue = queue;
    }
}
