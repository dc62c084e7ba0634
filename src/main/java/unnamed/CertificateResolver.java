/*
 * Maps one X509 certificate to another certificate chosen by the implementation.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateResolver {
    X509Certificate resolveCertificate(X509Certificate cert);
}
