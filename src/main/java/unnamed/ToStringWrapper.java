/*
 * Gives a Payload's own toString as its string form and adds nothing else.
 */
package unnamed;

public final class ToStringWrapper {

    public final Payload delegate;

    public ToStringWrapper(Payload payload) {
        this.delegate = payload;
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
