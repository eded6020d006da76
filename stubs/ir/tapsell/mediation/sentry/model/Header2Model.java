// Stand-in for the mediation SDK's Sentry envelope item header; the Kotlin default-argument constructor fills the defaults.
package ir.tapsell.mediation.sentry.model;

public final class Header2Model {
    public final String type;
    public final String content_type;

    public Header2Model(String type, String contentType) {
        this.type = type;
        this.content_type = contentType;
    }

    public Header2Model(String type, String contentType, int mask, Object marker) {
        this((mask & 1) != 0 ? "event" : type, (mask & 2) != 0 ? "application/json" : contentType);
    }
}
