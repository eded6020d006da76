// Stand-in for the mediation SDK's event streams: tracking, report and late-report signals.
package unnamed;

public final class EventStreams {
    public final EventSubject trackingSignal = new EventSubject();
    public final EventSubject reportSignal = new EventSubject();
    public final EventSubject lateReportSignal = new EventSubject();
}
