// Stand-in for the mediation SDK's show listener of one filled ad: each show event becomes an impression report.
package unnamed;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.report.Report;
import ir.tapsell.mediation.report.ReportManager;
import ir.tapsell.mediation.report.Report$Impression$Clicked;
import ir.tapsell.mediation.report.Report$Impression$Closed;
import ir.tapsell.mediation.report.Report$Impression$Failed;
import ir.tapsell.mediation.report.Report$Impression$Initial;
import ir.tapsell.mediation.report.Report$Impression$Rewarded;

public final class AdShowCallback {
    public final AdFillInfo fillInfo;
    public final TextHelperHolder logger;
    public final ReportManager reportManager;

    public AdShowCallback(AdFillInfo fillInfo, TextHelperHolder logger, ReportManager reportManager) {
        this.fillInfo = fillInfo;
        this.logger = logger;
        this.reportManager = reportManager;
    }

    private void report(Report report) {
        reportManager.store(report);
    }

    public void onOpened() {
        report(new Report$Impression$Initial(fillInfo.a, fillInfo.b));
    }

    public void onClicked() {
        report(new Report$Impression$Clicked(fillInfo.a, fillInfo.b));
    }

    public void onClosed() {
        report(new Report$Impression$Closed(fillInfo.a, fillInfo.b));
    }

    public void onRewarded(boolean completed) {
        if (completed) {
            report(new Report$Impression$Rewarded(fillInfo.a, fillInfo.b));
        }
    }

    public void onFailed(String error) {
        report(new Report$Impression$Failed(fillInfo.a, fillInfo.b));
    }
}
