// Stand-in for kotlinx.coroutines.flow.internal's FusibleFlow: merges a context and buffer into the flow.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface FusibleValueStream extends ValueStream {
    ValueStream fuse(CoroutineContext context, int capacity, OverflowPolicy overflowStrategy);
}
