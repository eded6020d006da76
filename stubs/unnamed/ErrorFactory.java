// Stand-in for Gson's ObjectConstructor that fails with a message (kind 0).
package unnamed;

public final class ErrorFactory implements ObjectFactory {
    public final String message;
    public final int kind;

    public ErrorFactory(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
