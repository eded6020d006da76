// Stand-in for kotlin.jvm.internal.CallableReference as the R8-renamed copy names it: the reference's owner and name, and its reflected form, computed once.
package unnamed;

public abstract class CallableReferenceBase {
    public final Object owner;
    public final Class type;
    public final String name;
    public final String signature;
    public final int flags;
    private CallableLike reflected;

    public CallableReferenceBase(Object owner, Class type, String name, String signature, int flags) {
        this.owner = owner;
        this.type = type;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public abstract CallableLike computeReflected();

    public CallableLike getReflected() {
        if (reflected == null) {
            reflected = computeReflected();
        }
        // Without kotlin-reflect a reference reflects to itself, which cannot be called.
        if (reflected == this) {
            throw new kotlin.jvm.KotlinReflectionNotSupportedError();
        }
        return reflected;
    }
}
