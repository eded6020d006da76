/*
 * Continuation for a suspending CacheWriter.write call, holding the result, the label, an output
 * stream and a size between suspensions.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

public final class WriteContinuation extends ContinuationBase {
    public final CacheWriter writer;
    public Object result;
    public int label;
    public FileOutputStream outputStream;
    public long size;

    public WriteContinuation(CacheWriter cacheWriter, ContinuationBase continuation) {
        super(continuation);
        this.writer = cacheWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resuming sets the top bit of label and re-enters write with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.writer.write(null, this);
    }
}
