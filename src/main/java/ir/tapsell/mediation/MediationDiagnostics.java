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
import unnamed.i11;
import unnamed.ql;
import unnamed.tp0;
import unnamed.up0;
import unnamed.v71;

/**
 * Supplies mediation diagnostics: counts of pending reports per class, domains that were not
 * proxied, and proxy failures by URL.
 */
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
        LinkedHashMap proxyFailures = router.proxyFailures;
        Set notProxiedDomains = router.notProxiedDomains;
        Iterable reports = ql.W(report.pendingReports);
        LinkedHashMap reportsByType = new LinkedHashMap<>();
        for (Object next : reports) {
            // Groups reports by simple class name. LinkedHashMap keeps the order in which each
            // type is first seen.
            String typeName = v71.a(((Report) next).getClass()).b();
            Object group = reportsByType.get(typeName);
            if (group == null) {
                group = new ArrayList<>();
                reportsByType.put(typeName, group);
            }
            ((List) group).add(next);
        }
        Map reportCounts = new LinkedHashMap<>(up0.O(reportsByType.size()));
        for (Map.Entry entry : (Set<Map.Entry>) reportsByType.entrySet()) {
            reportCounts.put(entry.getKey(), ((List) entry.getValue()).size());
        }
        i11 reportsStorage = new i11("MediationReportsStorage", reportCounts);
        List domains = ql.W(notProxiedDomains);
        // The domain set and failure map are cleared after being read, so each call reports only
        // entries gathered since the previous call.
        notProxiedDomains.clear();
        i11 notProxied = new i11("MediationNotProxiedDomains", domains);
        Map failures = tp0.U(proxyFailures);
        proxyFailures.clear();
        Map failuresByUrl = new LinkedHashMap<>(up0.O(failures.size()));
        for (Map.Entry entry : (Set<Map.Entry>) failures.entrySet()) {
            // URL keys are turned into strings for the diagnostics map.
            failuresByUrl.put(entry.getKey().toString(), entry.getValue());
        }
        return tp0.Q(reportsStorage, notProxied, new i11("MediationProxyFailure", failuresByUrl));
    }
}
