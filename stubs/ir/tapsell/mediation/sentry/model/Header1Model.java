// Stand-in for the mediation SDK's Sentry envelope header (event id, send time, DSN).
package ir.tapsell.mediation.sentry.model;

public final class Header1Model {
    public final String event_id;
    public final String sent_at;
    public final String dsn;

    public Header1Model(String eventId, String sentAt, String dsn) {
        this.event_id = eventId;
        this.sent_at = sentAt;
        this.dsn = dsn;
    }
}
