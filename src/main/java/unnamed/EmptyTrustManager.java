/*
 * Trust manager that rejects every certificate check, for client or server, with or without an
 * auth type or context. Each check throws CertificateException with the same message, and
 * getAcceptedIssuers returns a shared empty array. A single INSTANCE is exposed for reuse.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public final class EmptyTrustManager extends TrustManagerBase {

    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final EmptyTrustManager INSTANCE = new EmptyTrustManager();

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, ServerAuthContext context) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array rather than null, so callers can iterate it directly.
        return EmptyCertificates.EMPTY_ARRAY;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, ClientAuthContext context) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, ClientAuthContext context) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, ServerAuthContext context) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }
}
