// Stand-in for the libraries' outlined throws (R8): IllegalArgumentException and NullPointerException with their messages.
package unnamed;

public final class Errors {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }
}
