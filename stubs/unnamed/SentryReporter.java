// Stand-in for the mediation SDK's Sentry reporter: the sender, the context providers (the diagnostics registry's) and
// the count of reports sent (read as a delegated property).
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SentryReporter {
    public static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(SentryReporter.class, "reportCount", "getReportCount()I", 0))};
    public final ErrorReportSender sender;
    public int count;
    public final Counter reportCount = new Counter();
    public final ProviderList providers = new ProviderList();

    /** The count, read through its property. */
    public final class Counter {
        public Object getValue(KProperty property) {
            return count;
        }
    }

    public SentryReporter(ErrorReportSender sender) {
        this.sender = sender;
    }
}
