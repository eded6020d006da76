// Stand-in for media3-common's Assertions: state and null checks.
package androidx.media3.common.util;

public final class Assertions {
    /**
     * These checks always run; media3 skips them when its assertions flag is off.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
