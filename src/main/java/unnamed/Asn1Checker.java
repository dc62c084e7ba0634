package unnamed;

/** BouncyCastle's Time as the certificate copy names it (a validity date). */
public abstract class Asn1Checker extends SequenceValue {
    public static Asn1Checker getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Checker) {
            return (Asn1Checker) obj;
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }
}
