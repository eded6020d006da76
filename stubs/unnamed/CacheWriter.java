// Stand-in for a coroutine cache writer: write is its suspending write.
package unnamed;

public interface CacheWriter {
    Object write(Object value, WriteContinuation continuation);
}
