// Stand-in for a library value provider (javax.inject Provider-like): get() yields the value.
package unnamed;

public interface ValueProvider {
    Object get();
}
