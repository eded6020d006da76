// Stand-in for R8's outlined StringBuilder steps: each builds or finishes a message in one call.
package unnamed;

public final class JsScriptBuilder {
    public static StringBuilder builder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder concat(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String finishWith(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }

    public static String finishMessage(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }
}
