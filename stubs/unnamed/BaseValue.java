// Stand-in for the base of ValueWrapper (a library piece of unknown origin); it holds nothing itself.
package unnamed;

public abstract class BaseValue {
}
