/*
 * Re-labels another OctetExtension's payload as text: the constructor hands the parent that
 * payload decoded to a string, and toString decodes the stored bytes again under a prefix chosen
 * by type.
 */
package unnamed;

public final class CertExtension extends OctetExtension {
    public final int type;
    public final String toString() {
        // Only type 0 gets the revocation-URL prefix; every other value, negatives included, falls
        // to the default prefix.
        switch(this.type) {
            case 0:
                return "NetscapeRevocationURL: ".concat(org.bouncycastle.util.Strings.fromByteArray(this.value));
            default:
                return "VerisignCzagExtension: ".concat(org.bouncycastle.util.Strings.fromByteArray(this.value));
        }
    }

    public CertExtension(OctetExtension extension, int type) {

        super(org.bouncycastle.util.Strings.fromByteArray(extension.value));
        this.type = type;
    }

}
