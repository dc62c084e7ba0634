package unnamed;

/** BouncyCastle's ASN1UniversalType (R8 name): the Java class of a universal tag number. */
public class UniversalType {
    public final Class javaClass;
    public final int tagNumber;

    public UniversalType(Class javaClass, int tagNumber) {
        this.javaClass = javaClass;
        this.tagNumber = tagNumber;
    }
}
