// Stand-in for the mediation SDK's impression report in state REWARDED.
package ir.tapsell.mediation.report;

import unnamed.ImpressionReport;

public final class Report$Impression$Rewarded extends ImpressionReport {
    public Report$Impression$Rewarded(String requestId, String zoneId) {
        this.requestId = requestId;
        this.zoneId = zoneId;
    }
}
