// Stand-in for the mediation SDK's check helpers: a warning with a value, and an IllegalArgumentException thrower.
package unnamed;

public final class Diagnostics {
    public static void warn(Object value, String message) {
        Logger.instance.warn("Tapsell", message + value);
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
