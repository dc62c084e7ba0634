package unnamed;

/** BouncyCastle's ASN1Integer as the CRL copy names it (a version number). */
public class VersionNumber extends NumberValue {
    public VersionNumber(long value) {
        super(value);
    }
}
