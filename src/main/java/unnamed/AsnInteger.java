package unnamed;

/** ASN1Integer under another R8 name: a NumberValue read back as an int. */
public final class AsnInteger extends NumberValue {
    public AsnInteger(long value) {
        super(value);
    }

    public int intValue() {
        return value.intValue();
    }
}
