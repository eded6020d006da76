// Stand-in for kotlinx.coroutines' CoroutineDispatcher: KEY is its coroutine-context key.
package unnamed;

public abstract class DispatcherBase {
    public static final Object KEY = new Object();
}
