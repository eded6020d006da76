// Stand-in for a coroutine file store: read is its suspending read, resumed through the continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class FileStorage {
    public abstract Object read(Continuation continuation);

    public static Object read(FileStorage owner, FileReadContinuation continuation) {
        return owner.read(continuation);
    }
}
