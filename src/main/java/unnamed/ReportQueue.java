/*
 * Holds the setup data, adapter lookup and report manager it is built with, plus a list of pending
 * reports.
 */
package unnamed;

import java.util.ArrayList;

import ir.tapsell.mediation.report.ReportManager;

public final class ReportQueue {
    public final SetupData source;
    public final AdapterLookup storage;
    public final ArrayList pendingReports;
    public final ReportManager reporter;

    public ReportQueue(SetupData setupData, AdapterLookup storage, ReportSettings settings, ReportManager reporter) {
        this.source = setupData;
        this.storage = storage;
        this.reporter = reporter;
        // Each queue gets its own new, empty list, so instances never share pending reports.
        this.pendingReports = new ArrayList<>();
    }

}
