// Stand-in for a generated protobuf-lite enum: only its UNKNOWN fallback is named by the code.
package unnamed;

public enum ValueKind {
    UNKNOWN(0);

    public final int number;

    ValueKind(int number) {
        this.number = number;
    }

    // null for a number that no constant has.
    public static ValueKind fromNumber(int number) {
        for (ValueKind kind : values()) {
            if (kind.number == number) {
                return kind;
            }
        }
        return null;
    }
}
