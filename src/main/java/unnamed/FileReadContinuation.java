/*
 * Holds the suspended state of FileStorage.read, including its open input stream and buffer; on
 * resumption it saves the result, sets the top bit of label, and re-enters read with itself.
 */
package unnamed;

import java.io.FileInputStream;

public final class FileReadContinuation extends ContinuationBase
{
    public Object result;
    public int label;
    public FileInputStream input;
    public Object buffer;
    public final FileStorage owner;

    public FileReadContinuation(FileStorage _owner, ContinuationBase completion)
    {
        super( completion );
        owner = _owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return FileStorage.read( owner , this );
    }
}
