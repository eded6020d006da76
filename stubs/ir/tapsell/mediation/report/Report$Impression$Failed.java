// Stand-in for the mediation SDK's impression report in state FAILED.
package ir.tapsell.mediation.report;

import unnamed.ImpressionReport;

public final class Report$Impression$Failed extends ImpressionReport {
    public Report$Impression$Failed(String requestId, String zoneId) {
        this.requestId = requestId;
        this.zoneId = zoneId;
    }
}
