// Stand-in for the mediation SDK's impression report in state CLOSED.
package ir.tapsell.mediation.report;

import unnamed.ImpressionReport;

public final class Report$Impression$Closed extends ImpressionReport {
    public Report$Impression$Closed(String requestId, String zoneId) {
        this.requestId = requestId;
        this.zoneId = zoneId;
    }
}
