// Stand-in for kotlinx.coroutines.flow's fuseStateFlow: a state flow already keeps only its latest
// value, so fusing a context or buffer into it leaves it as it is.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class HotStreams {
    public static ValueStream fuse(HotStream stream, CoroutineContext context, int capacity, OverflowPolicy overflowStrategy) {
        return stream;
    }
}
