/*
 * Read-only view of a MutableHotStream. collect passes straight to the source, so collectors see
 * every emission of the source. fuse hands this wrapper, not the source, to HotStreams.fuse, so a
 * fused stream is built on top of the view.
 */
package unnamed;

public final class DelegatingFlow implements HotStream, ValueStream, FusibleValueStream {
    public final MutableHotStream delegate;

    public DelegatingFlow(MutableHotStream source) {
        this.delegate = source;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public final ValueStream fuse(kotlin.coroutines.CoroutineContext context, int capacity, OverflowPolicy overflowStrategy) {
        return HotStreams.fuse(this, context, capacity, overflowStrategy);
    }
}
