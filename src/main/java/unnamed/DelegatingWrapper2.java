/*
 * Forwards toPrimitive to the Digest in delegate, which must be assigned first because the
 * constructor leaves it null.
 */
package unnamed;

public final class DelegatingWrapper2
        extends KeyHolderBase
{
    public Digest delegate;

    @Override
    public final Lazy toPrimitive()
    {
        return delegate.toPrimitive();
    }

    public DelegatingWrapper2()
    {
    }
}
