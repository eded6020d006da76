// Stand-in for the mediation SDK's impression report in state INITIAL.
package ir.tapsell.mediation.report;

import unnamed.ImpressionReport;

public final class Report$Impression$Initial extends ImpressionReport {
    public Report$Impression$Initial(String requestId, String zoneId) {
        this.requestId = requestId;
        this.zoneId = zoneId;
    }
}
