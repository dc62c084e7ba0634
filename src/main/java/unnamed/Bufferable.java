package unnamed;

/** An ASN.1 object (R8 name) that gives its buffered stream form. */
public interface Bufferable {
    Measurable toMeasurable();
}
