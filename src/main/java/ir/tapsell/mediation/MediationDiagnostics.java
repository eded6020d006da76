/*
 * Supplies a diagnostics snapshot with three entries: how many pending reports there are of each
 * report class, the hosts the proxy router left unproxied, and the router's failure counts with
 * string keys. The host set and the failure map are emptied after they are copied, so each call
 * returns only what gathered since the previous call, while pending reports are counted but left
 * in place. MediatorInitializer.postInitialize builds one instance and adds it to the Sentry
 * diagnostics registry.
 */
package ir.tapsell.mediation;

import ir.tapsell.mediation.report.Report;
import ir.tapsell.mediation.report.ReportManager;
import ir.tapsell.mediation.sentry.LastLocationCollector;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DiagnosticsProvider;
import unnamed.ProxyRouter;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import unnamed.MapUtils;
import kotlin.jvm.internal.Reflection;

public final class MediationDiagnostics implements DiagnosticsProvider {
    public final LastLocationCollector sentry;
    public final ReportManager report;
    public final ProxyRouter proxyRouter;

    public MediationDiagnostics(LastLocationCollector sentry, ReportManager report, ProxyRouter proxyRouter) {
        this.sentry = sentry;
        this.report = report;
        this.proxyRouter = proxyRouter;
    }

    @Override
    public final Map diagnostics() {
        ProxyRouter router = this.proxyRouter;
        LinkedHashMap proxyFailures = router.failureCounts;
        Set notProxiedDomains = router.unproxiedHosts;
        Iterable reports = CollectionsKt.toList(report.pendingReports);
        LinkedHashMap reportsByType = new LinkedHashMap<>();
        for (Object next : reports) {
            // Reports are grouped by the Kotlin simple name of their class; for example, two
            // Report.Fill and one Report.Revenue give {Fill=2, Revenue=1} in first-seen order.
            String typeName = Reflection.getOrCreateKotlinClass(((Report) next).getClass()).getSimpleName();
            Object group = reportsByType.get(typeName);
            if (group == null) {
                group = new ArrayList<>();
                reportsByType.put(typeName, group);
            }
            ((List) group).add(next);
        }
        Map reportCounts = new LinkedHashMap<>(MapUtils.mapCapacity(reportsByType.size()));
        for (Map.Entry entry : (Set<Map.Entry>) reportsByType.entrySet()) {
            reportCounts.put(entry.getKey(), ((List) entry.getValue()).size());
        }
        Pair reportsStorage = new Pair("MediationReportsStorage", reportCounts);
        List domains = CollectionsKt.toList(notProxiedDomains);
        // The hosts are copied to a list first, so clearing the router's set does not empty the
        // returned value.
        notProxiedDomains.clear();
        Pair notProxied = new Pair("MediationNotProxiedDomains", domains);
        Map failures = MapsKt.toMap(proxyFailures);
        proxyFailures.clear();
        Map failuresByUrl = new LinkedHashMap<>(MapUtils.mapCapacity(failures.size()));
        for (Map.Entry entry : (Set<Map.Entry>) failures.entrySet()) {
            // Keys are turned into strings with toString, whatever their type in failureCounts.
            failuresByUrl.put(entry.getKey().toString(), entry.getValue());
        }
        return MapUtils.mapOf(reportsStorage, notProxied, new Pair("MediationProxyFailure", failuresByUrl));
    }
}
