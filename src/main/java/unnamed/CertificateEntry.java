/*
 * Pairs a certificate with a Hashtable of extensions; the certificate must be non-null, while the
 * extensions table is stored as given, even when it is null.
 */
package unnamed;

import java.util.Hashtable;

public final class CertificateEntry {
    public final Certificate2 certificate;
    public final Hashtable extensions;

    public CertificateEntry(Certificate2 certificate2, Hashtable hashtable) {
        if (certificate2 == null) {
            Checks.fail("'certificate' cannot be null");
            throw null;
        }
        this.certificate = certificate2;
        this.extensions = hashtable;
    }
}
