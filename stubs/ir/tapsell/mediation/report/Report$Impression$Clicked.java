// Stand-in for the mediation SDK's impression report in state CLICKED.
package ir.tapsell.mediation.report;

import unnamed.ImpressionReport;

public final class Report$Impression$Clicked extends ImpressionReport {
    public Report$Impression$Clicked(String requestId, String zoneId) {
        this.requestId = requestId;
        this.zoneId = zoneId;
    }
}
