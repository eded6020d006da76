/*
 * Static Java entry points to Kotlin's string helpers for prefix and suffix tests,
 * case-insensitive equality and replacement.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's prefix, suffix, comparison and replace helpers for strings (kotlin.text.StringsKt). */
public final class StringPrefixUtils {
    private StringPrefixUtils() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /**
     * Kotlin's equals treats two nulls as equal and a single null as unequal.
     */
    public static boolean equalsIgnoreCase(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Case-sensitive and replaces every occurrence; e.g. replace("aXbX", "X", "-") gives
        // "a-b-".
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
