// Stand-in for the mediation SDK's observable filter operator.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Filter {
    public final Function1 predicate;

    public Filter(Function1 predicate) {
        this.predicate = predicate;
    }

    public boolean test(Object value) {
        return Boolean.TRUE.equals(predicate.invoke(value));
    }
}
