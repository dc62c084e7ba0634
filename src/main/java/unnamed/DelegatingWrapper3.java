/*
 * WrapperBase subclass that only holds the WrappedValue it was given.
 */
package unnamed;

public final class DelegatingWrapper3 extends WrapperBase {
    public final WrappedValue delegate;

    public DelegatingWrapper3(WrappedValue delegate) {
        super();
        this.delegate = delegate;
    }
}
