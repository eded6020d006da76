// Stand-in for the predicate type that OrPredicate combines: a yes-or-no test of one value.
package unnamed;

public interface ObjectPredicate {
    boolean test(Object value);
}
