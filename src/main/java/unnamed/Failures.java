package unnamed;

/** Reads the outcome of a runCatching block: a Failure, or the value itself (kotlin.Result). */
public final class Failures {
    private Failures() {
    }

    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof Failure ? ((Failure) outcome).cause : null;
    }

    /** R8's outlined throw for a branch that can't be reached (Moshi's reflective adapters). */
    public static void unreachable() {
        throw new AssertionError();
    }
}
