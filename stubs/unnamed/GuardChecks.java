// Stand-in for the guarded stream's close hook: while a guard is held the wrapped stream stays open, so nothing is done here.
package unnamed;

public final class GuardChecks {
    public static void onGuardPresent() {
    }
}
