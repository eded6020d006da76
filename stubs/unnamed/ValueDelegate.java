// Stand-in for the delegate type that ValueWrapper holds (a library piece of unknown origin).
package unnamed;

public interface ValueDelegate {
}
