package unnamed;

/** BouncyCastle's ASN1UniversalType (R8 name): the Java class of a universal tag number. */
public class UniversalType extends Secret {
    public final Class javaClass;
    public final int tagNumber;

    public UniversalType(Class javaClass, int tagNumber) {
        this.javaClass = javaClass;
        this.tagNumber = tagNumber;
    }

    @Override
    public void validate(Measurable object) {
        if (!javaClass.isInstance(object)) {
            throw new IllegalStateException("unexpected object: " + object.getClass().getName());
        }
    }

    /** The element under an explicit tag, checked to be of this type. */
    public Measurable fromTagged(TaggedObject tagged, boolean explicit) {
        Measurable base = tagged.getBaseObject(explicit, this);
        validate(base);
        return base;
    }
}
