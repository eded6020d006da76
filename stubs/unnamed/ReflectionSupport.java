// Stand-in for kotlin.jvm.internal.Reflection's factory as the R8-renamed copy names it.
package unnamed;

public final class ReflectionSupport {
    public static final ReflectionSupport instance = new ReflectionSupport();
}
