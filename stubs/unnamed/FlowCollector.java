// Stand-in for kotlinx.coroutines.flow's FlowCollector: receives each value a flow emits.
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
