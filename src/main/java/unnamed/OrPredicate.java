/*
 * Combines two ObjectPredicates with short-circuit OR. second runs only when first rejects, so
 * second's side effects are skipped whenever first accepts.
 */
package unnamed;

public final class OrPredicate implements ObjectPredicate {
  public final ObjectPredicate first;
  public final ObjectPredicate second;

  public OrPredicate(ObjectPredicate first, ObjectPredicate second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean test(Object t) {
    if (this.first.test(t)) {
      return true;
    }
    if (this.second.test(t)) {
      return true;
    }
    return false;
  }
}
