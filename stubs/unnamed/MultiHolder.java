// Stand-in for two library pieces merged under one name: androidx.webkit's WebMessagePortImpl (kind 28, target = the port) and Gson's no-argument-constructor ObjectConstructor (kind 8, target = the Constructor).
package unnamed;

public final class MultiHolder implements ObjectFactory {
    public final int kind;
    public Object target;

    public MultiHolder(int kind) {
        this.kind = kind;
    }

    public MultiHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
