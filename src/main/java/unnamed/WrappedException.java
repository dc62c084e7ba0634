/*
 * Unchecked exception tagged with an ErrorKind; the cause goes to the superclass and is also kept
 * in a field that getCause returns.
 */
package unnamed;

public final class WrappedException
        extends RuntimeException
{
    public final ErrorKind errorCode;
    public final Throwable cause;

    @Override
    public final Throwable getCause()
    {
        return cause;
    }


    public WrappedException(ErrorKind errorCode, Throwable cause)
    {
        super(cause);
        this.errorCode = errorCode;
        this.cause = cause;
    }
}
