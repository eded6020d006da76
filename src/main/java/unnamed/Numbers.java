/*
 * Parses base-10 text to an Integer through Kotlin, or null when it won't parse or fit.
 */
package unnamed;

/**
 * kotlin's String.toIntOrNull.
 */
public final class Numbers {
    private Numbers() {
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
