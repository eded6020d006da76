// Stand-in for the mediation SDK's impression report in state VERIFIED.
package ir.tapsell.mediation.report;

import unnamed.ImpressionReport;

public final class Report$Impression$Verified extends ImpressionReport {
    public Report$Impression$Verified(String requestId, String zoneId) {
        this.requestId = requestId;
        this.zoneId = zoneId;
    }
}
