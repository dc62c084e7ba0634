package unnamed;

/** ASN1Integer under another R8 name: a NumberValue of an int. */
public final class IntElement extends NumberValue {
    public IntElement(int value) {
        super(value);
    }
}
