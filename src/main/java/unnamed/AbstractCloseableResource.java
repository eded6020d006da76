/*
 * Closeable base on DispatcherBase; loading it first touches DispatcherBase.KEY.
 */
package unnamed;

import java.io.Closeable;

public abstract class AbstractCloseableResource extends DispatcherBase implements Closeable, AutoCloseable {
    static
    { DispatcherBase.KEY.getClass(); }
}
