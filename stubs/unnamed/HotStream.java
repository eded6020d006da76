// Stand-in for kotlinx.coroutines.flow's StateFlow: a flow that always holds a current value.
package unnamed;

public interface HotStream extends ValueStream {
}
