/*
 * Rebuilds a presented certificate chain into a path that ends at a certificate from anchorFinder,
 * or throws SSLPeerUnverifiedException. Each step either appends anchorFinder's certificate for
 * the last certificate in the path, or a remaining presented certificate whose subject equals that
 * issuer and whose key verifies its signature. The walk stops on a self-verifying anchor, on a
 * dead end after an anchor was found, or after nine steps.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class TrustedChainCleaner extends ChainCleaner {
    public final CertificateResolver anchorFinder;

    public TrustedChainCleaner(CertificateResolver certificateResolver) {
        // Null check: getClass throws NullPointerException before the field is set.
        certificateResolver.getClass();
        this.anchorFinder = certificateResolver;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || ((other instanceof TrustedChainCleaner) && Objects2.areEqual(((TrustedChainCleaner) other).anchorFinder, this.anchorFinder));
    }

    @Override
    public int hashCode() {
        return this.anchorFinder.hashCode();
    }

    @Override // ChainCleaner
    public List cleanChain(String str, List list) {
        try {
            list.getClass();
            str.getClass();
            // Copying into a deque lets matched certificates be removed, so each presented
            // certificate is used at most once. An empty list makes removeFirst throw
            // NoSuchElementException.
            ArrayDeque arrayDeque = new ArrayDeque(list);
            ArrayList arrayList = new ArrayList();
            Object objRemoveFirst = arrayDeque.removeFirst();
            objRemoveFirst.getClass();
            arrayList.add(objRemoveFirst);
            boolean foundTrustedCertificate = false;
            // Follows the chain for at most 9 links, preferring trusted anchors over presented certificates.
            outer:
            for (int depth = 0; depth < 9; depth++) {
                // Example: the presented list is [leaf, intermediate], and anchorFinder knows a
                // self-signed root for the intermediate. At depth 0 there is no match for the
                // leaf, and the intermediate signed it, so the intermediate is appended. At depth
                // 1 the root is returned, appended and verifies itself, so [leaf, intermediate,
                // root] is returned.
                Object obj = arrayList.get(arrayList.size() - 1);
                obj.getClass();
                X509Certificate x509Certificate = (X509Certificate) obj;
                X509Certificate x509CertificateResolveCertificate = this.anchorFinder.resolveCertificate(x509Certificate);
                if (x509CertificateResolveCertificate == null) {
                    Iterator iterator = arrayDeque.iterator();
                    iterator.getClass();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        next.getClass();
                        X509Certificate x509Certificate2 = (X509Certificate) next;
                        if (!Objects2.areEqual(x509Certificate.getIssuerDN(), x509Certificate2.getSubjectDN())) {
                            continue;
                        }
                        try {
                            x509Certificate.verify(x509Certificate2.getPublicKey());
                        } catch (GeneralSecurityException unused2) {
                            continue;
                        }
                        iterator.remove();
                        arrayList.add(x509Certificate2);
                        continue outer;
                    }
                    // A certificate with no signer is accepted only after a certificate from
                    // anchorFinder is already in the path; otherwise the chain does not reach one.
                    if (!foundTrustedCertificate) {
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                    }
                    return arrayList;
                }
                // When the first certificate is itself what anchorFinder returns, it is not added
                // twice.
                if (arrayList.size() > 1 || !x509Certificate.equals(x509CertificateResolveCertificate)) {
                    arrayList.add(x509CertificateResolveCertificate);
                }
                if (Objects2.areEqual(x509CertificateResolveCertificate.getIssuerDN(), x509CertificateResolveCertificate.getSubjectDN())) {
                    try {
                        x509CertificateResolveCertificate.verify(x509CertificateResolveCertificate.getPublicKey());
                        return arrayList;
                    } catch (GeneralSecurityException unused) {
                    }
                }
                // An anchor that is not self-signed, or that fails to verify itself, keeps the
                // walk going so its own issuer can still be found.
                foundTrustedCertificate = true;
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
