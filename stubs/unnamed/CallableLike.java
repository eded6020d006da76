// Stand-in for kotlin.reflect.KCallable as the R8-renamed copy names it.
package unnamed;

public interface CallableLike {
}
