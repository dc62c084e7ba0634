/*
 * Pairs an issuer name list with a serial number, and converts to and from a two-element sequence
 * in that order.
 */
package unnamed;

/** BouncyCastle's IssuerSerial (R8 name): the issuer's names and the certificate's serial number. */
public class CertificateId extends KeyHolderBase {
    public final NameList issuerNames;
    public final NumberValue serial;

    public CertificateId(NameList issuerNames, NumberValue serial) {
        this.issuerNames = issuerNames;
        this.serial = serial;
    }

    public static CertificateId getInstance(Object obj) {
        if (obj == null || obj instanceof CertificateId) {
            return (CertificateId) obj;
        }
        // Any other input is read as a sequence. Element 0 gives the names and element 1 the
        // serial; any later elements are ignored.
        ArrayHolder seq = ArrayHolder.from(obj);
        return new CertificateId(NameList.getInstance(seq.get(0)), NumberValue.from(seq.get(1)));
    }

    @Override
    public Measurable toPrimitive() {
        return new CachedSequence(issuerNames, serial);
    }
}
