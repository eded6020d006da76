// Stand-in for kotlinx.coroutines.flow's MutableStateFlow.
package unnamed;

public interface MutableHotStream extends HotStream {
}
