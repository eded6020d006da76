// Stand-in for a library two-string lookup (origin unknown).
package unnamed;

public interface ContextCallback {
    String lookup(String first, String second);
}
