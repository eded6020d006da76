// Stand-in for the base of RegisteredSetHolder (a library piece of unknown origin); it holds nothing itself.
package unnamed;

public abstract class BaseRegistry {
}
