// Stand-in for a logging metadata key's value handler: receives each value with its key's name.
package unnamed;

public interface KeyVisitor {
    void visit(Object value, String name);
}
