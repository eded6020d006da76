// Stand-in for the library's string-concatenation helper (androidx.webkit's message type check).
package unnamed;

public final class Strings {
    public static String join(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
