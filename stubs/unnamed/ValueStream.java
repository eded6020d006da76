// Stand-in for kotlinx.coroutines.flow's Flow: collect hands every value to the collector.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueStream {
    Object collect(FlowCollector collector, Continuation continuation);
}
