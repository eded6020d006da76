// Stand-in for the mediation SDK's holder of the app's manifest meta-data (also the legacy SDK's crash reporter instance).
package ir.tapsell.sdk;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();
    public Object metadata;

    public static CrashReporter getInstance() {
        return INSTANCE;
    }
}
