/*
 * Queues ad reports for later sending in a persistent store named "ad-reports". store drops a
 * report the store already holds, wipes the whole store once it has reached the configured cap,
 * logs the report as JSON, adds it, and then signals the change through changeNotifier. The
 * constructor builds the store and wraps both JSON adapter factories in lazy values, so no adapter
 * is created until a report is first serialized.
 */
package ir.tapsell.mediation.report;

import ir.tapsell.mediation.core.moshi.MoshiProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AdapterFactory;
import unnamed.TaskScheduler;
import unnamed.BatchTrigger;
import unnamed.MediatorConfig;
import unnamed.MediatorDsl;
import unnamed.SetupData;
import unnamed.DefaultAnimationHolder;
import unnamed.EventTracker;
import com.squareup.moshi.JsonAdapter;
import unnamed.LogEntryBuilder;
import kotlin.Pair;
import unnamed.LogLevel;
import unnamed.TaggedItem;
import unnamed.Logger;
import unnamed.PendingReportStore;
import unnamed.StorageFactory;

import unnamed.UserDeviceInfo;

public final class ReportManager {
    public final DefaultAnimationHolder changeNotifier;
    public final TaskScheduler config;
    public final TaskScheduler executor;
    public final Lazy fallbackJsonAdapter;
    public final UserDeviceInfo deviceInfo;
    public final EventTracker eventTracker;
    public final PendingReportStore pendingReports;
    public final Lazy reportJsonAdapter;
    public final TaskScheduler settings;
    public final BatchTrigger batchTrigger = new BatchTrigger();
    public final SetupData setupData = SetupData.instance;
    public final MediatorConfig mediatorConfig = MediatorDsl.config();

    public ReportManager(TaskScheduler settings, TaskScheduler executor, TaskScheduler config, EventTracker eventTracker, UserDeviceInfo deviceInfo, MoshiProvider moshiProvider, StorageFactory storage) {
        this.settings = settings;
        this.executor = executor;
        this.config = config;
        this.eventTracker = eventTracker;
        this.deviceInfo = deviceInfo;
        // Built lazily like reportJsonAdapter; store itself only ever uses reportJsonAdapter.
        this.fallbackJsonAdapter = LazyKt.lazy(new AdapterFactory(moshiProvider, 1));
        this.pendingReports = StorageFactory.create(storage, "ad-reports", Report.class);
        this.changeNotifier = new DefaultAnimationHolder();
        this.reportJsonAdapter = LazyKt.lazy(new AdapterFactory(moshiProvider, 0));
    }

    public final void store(Report report) {
        // A duplicate is logged and dropped, so store never adds the same report twice and sends
        // no change signal for it.
        if (this.pendingReports.contains(report)) {
            Logger.shared.log("Report", "Duplicate ad report was provided", new Pair[]{new Pair("report", ((JsonAdapter) this.reportJsonAdapter.getValue()).toJson(report))});
            return;
        }
        // The cap is read from config on every call, with 1500 passed next to the key. With a cap
        // of 1500, the 1501st distinct report finds size 1500, clears every pending report and
        // becomes the only one left.
        if (this.pendingReports.size() >= this.config.getInt(1500, "maxStoredReportsCount")) {
            Logger.shared.log("Report", "Too many reports are already pending. The storage will be wiped out.");
            this.pendingReports.clear();
        }
        // 59 marks the constructor parameters that keep their default values
        LogEntryBuilder logBuilder = new LogEntryBuilder(Logger.shared, null, null, LogLevel.INFO, null, null, null, 59);
        logBuilder.message = "New report was provided";
        logBuilder.tags(new TaggedItem[]{new TaggedItem("Mediator"), new TaggedItem("Report")});
        logBuilder.field(((JsonAdapter) this.reportJsonAdapter.getValue()).toJson(report), "report");
        // The entry is sent at TRACE, which replaces the INFO level passed to the constructor.
        logBuilder.level = LogLevel.TRACE;
        logBuilder.send();
        this.pendingReports.add(report);
        // Listeners are notified only after the add, so they find the new report already in the
        // store.
        this.changeNotifier.notifyChanged(Boolean.TRUE);
    }
}
