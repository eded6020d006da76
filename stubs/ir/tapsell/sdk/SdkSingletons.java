// Stand-in for the mediation SDK's static holders: the manifest reader and the diagnostics bridge.
package ir.tapsell.sdk;

import ir.tapsell.mediation.MediationDiagnostics;

public final class SdkSingletons {
    public static CrashReporter reporter;
    public static MediationDiagnostics mediationBridge;
}
