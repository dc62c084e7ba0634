/*
 * Matches X.509 certificates against holder information parsed from a sequence. When the holder
 * carries a certificate ID, a certificate matches only if its serial number fits and the name
 * built from its parsed TBS record's algorithm field is among the ID's issuer names. Otherwise
 * match returns true only when the certificate subject is among the entity names.
 * extractPrincipals and containsName both look only at name entries with tag 4. Encoding failures
 * make match return false instead of throwing.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.cert.CertSelector;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;

import javax.security.auth.x500.X500Principal;

/**
 * Selects certificates by the holder's certificate ID (serial and issuer names)
 * or by its entity names.
 */

public final class TargetCertSelector implements CertSelector, Matcher2 {
    public final HolderInfo params;

    /**
     * The holder information is parsed once here and read by match, getPrincipals, clone, equals
     * and hashCode.
     */
    public TargetCertSelector(ArrayHolder sequence) {
        params = HolderInfo.fromSequence(sequence);
    }

    public static Principal[] extractPrincipals(NameList principalNameSpec) {
        NameEntry[] names = principalNameSpec.getNames();
        ArrayList tmpList = new ArrayList(names.length);
        for (int i = 0; i != names.length; i++) {
            NameEntry name = names[i];
            // Entries with any other tag are skipped, so a list with three entries of which two
            // have tag 4 yields two principals.
            if (name.tag == 4) {
                try {
                    tmpList.add(new X500Principal(name.value.toPrimitive().getEncoded()));
                } catch (IOException ex) {
                    Preconditions3.fail("badly formed Name object");
                    return null;
                }
            }
        }
        // The second pass keeps only Principal instances, and every element added above is an
        // X500Principal, so the result holds the same entries as the first list.
        Object[] objPrincipals = tmpList.toArray(new Object[tmpList.size()]);
        tmpList = new ArrayList();
        for (int i = 0; i != objPrincipals.length; i++) {
            if (objPrincipals[i] instanceof Principal) {
                tmpList.add(objPrincipals[i]);
            }
        }
        return (Principal[]) tmpList.toArray(new Principal[tmpList.size()]);
    }


    /**
     * Returns false for an empty list, and also when no tag-4 entry decodes to a name equal to
     * principal.
     */
    public static boolean containsName(PrincipalName principal, NameList names) {
        NameEntry[] nms = names.getNames();
        for (int i = 0; i != nms.length; i++) {
            NameEntry gn = nms[i];
            if (gn.tag != 4) {
                continue;
            }
            try {
                byte[] enc = gn.value.toPrimitive().getEncoded();
                PrincipalName name;
                try {
                    // A decoded object that is not a sequence raises IllegalArgumentException,
                    // which is turned into IOException so the catch below skips that entry.
                    name = new PrincipalName(ArrayHolder.fromObject(new DerReader(enc).readObject()));
                } catch (IllegalArgumentException ex) {
                    throw new IOException("not an ASN.1 Sequence: " + ex);
                }
                if (name.equals(principal)) {
                    return true;
                }
            } catch (IOException ex) {
                continue;
            }
        }
        return false;
    }

    /**
     * Returns null when the holder has no entity names.
     */
    public final Principal[] getPrincipals() {
        NameList pn = params.entityNames;
        if (pn != null) {
            return extractPrincipals(pn);
        }
        return null;
    }

    @Override
    public final boolean test(Object cert) {
        // Non-X.509 certificates are rejected before delegating; match repeats the same check.
        if (!(cert instanceof X509Certificate)) {
            return false;
        }
        return match((Certificate) cert);
    }

    @Override
    public final Object clone() {
        // Builds a new selector from the holder information re-encoded as a sequence.
        return new TargetCertSelector((ArrayHolder) params.toSequence());
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TargetCertSelector)) {
            return false;
        }
        TargetCertSelector other = (TargetCertSelector) o;

        // Equality and hashCode both rest on params alone, so they stay consistent.
        return params.equals(other.params);
    }

    @Override
    public final int hashCode() {
        return params.hashCode();
    }

    @Override
    public final boolean match(Certificate cert) {
        HolderInfo params = this.params;
        if (!(cert instanceof X509Certificate)) {
            return false;
        }
        X509Certificate x509Cert = (X509Certificate) cert;
        try {
            // firstly test serial number if present
            CertificateId certID = params.certId;
            if (certID != null) {
                // The serial number is checked first; a mismatch rejects without decoding the
                // certificate.
                if (!certID.serial.hasValue(x509Cert.getSerialNumber())) {
                    return false;
                }
                try {
                    if (!containsName(new PrincipalName(NameSequence.fromObject(CertificateRecord.parse(Measurable.fromBytes(x509Cert.getTBSCertificate())).algorithm)), params.certId.issuerNames)) {
                        return false;
                    }
                } catch (IOException ex) {
                    throw new CertificateEncodingException(ex.toString());
                }
            } else {
                // otherwise test the entity names, then the object digest
                NameList cA = params.entityNames;
                DigestInfo cAHash = params.digestInfo;
                if (cA != null) {
                    try {
                        PrincipalName principal = new PrincipalName(NameSequence.fromObject(CertificateRecord.parse(Measurable.fromBytes(x509Cert.getTBSCertificate())).subject));

                        if (containsName(principal, cA)) {
                            return true;
                        }
                    } catch (IOException ex) {
                        throw new CertificateEncodingException(ex.toString());
                    }
                }
                if (cAHash != null) {
                    MessageDigest d;
                    try {
                        // The digest algorithm is looked up by its OID string from the "BC"
                        // provider; any lookup failure, such as an unregistered provider, makes
                        // match return false.
                        d = MessageDigest.getInstance(cAHash.algorithmId.algorithm.getId(), "BC");
                    } catch (Exception ex) {
                        return false;
                    }

                    int type = cAHash != null
                        ? cAHash.objectType.intValue()
                        : -1;
                    // Object type 0 digests the public key encoding and 1 the full certificate
                    // encoding; any other value feeds nothing, so the digest of empty input is
                    // compared.
                    switch (type) {
                        case 0: {
                            d.update(cert.getPublicKey()
                                .getEncoded());
                            break;
                        }
                        case 1: {
                            d.update(cert.getEncoded());
                            break;
                        }
                        default: {
                        }
                    }
                    // a matching digest alone does not select the certificate
                    if (!Arrays.equals(d.digest(), (cAHash != null
                        ? cAHash.digest.getBytes()
                        : null))) {
                        return false;
                    }
                }

                return false;
            }
        } catch (CertificateEncodingException ex) {
            // Includes the IOExceptions rethrown above as CertificateEncodingException.
            return false;
        }
        // Only the certificate-ID branch reaches this line, after both the serial and the
        // issuer-name checks pass.
        return true;
    }
}
