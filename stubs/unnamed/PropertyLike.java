// Stand-in for kotlin.reflect.KProperty as the R8-renamed copy names it.
package unnamed;

public interface PropertyLike extends CallableLike {
}
