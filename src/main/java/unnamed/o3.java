package unnamed;

/**
 * Shared throw helpers: h throws IllegalStateException and m IllegalArgumentException with the
 * message.
 */
public final class o3 {
    public static void h(String message) {
        throw new IllegalStateException(message);
    }

    public static void m(String message) {
        throw new IllegalArgumentException(message);
    }
}
