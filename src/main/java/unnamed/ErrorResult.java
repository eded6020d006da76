/*
 * Failure result pairing a required, non-null cause with the code stored by ResultBase.
 */
package unnamed;

public final class ErrorResult extends ResultBase
{
    public final Throwable cause;
    public ErrorResult( Throwable _cause , int code )
    {
        super( code );
        if (_cause == null) { throw new NullPointerException(); }
        cause = _cause;
    }
}
