// Stand-in for okio's Buffer as the legacy SDK uses it: text written piece by piece and read back.
package unnamed;

public final class TextBuffer {
    private final StringBuilder text = new StringBuilder();

    public TextBuffer writeSubstring(int begin, int end, String value) {
        text.append(value, begin, end);
        return this;
    }

    public TextBuffer writeCodePoint(int codePoint) {
        text.appendCodePoint(codePoint);
        return this;
    }

    public String readString() {
        String value = text.toString();
        text.setLength(0);
        return value;
    }
}
