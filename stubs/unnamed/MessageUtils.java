// Stand-in for Kotlin's outlined string concatenation: the prefix followed by the number.
package unnamed;

public final class MessageUtils {
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
