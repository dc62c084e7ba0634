package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import javax.net.ssl.X509TrustManager;

/** BC-JSSE's extended X509 trust manager (R8 name): the JSSE checks plus those given a handshake context. */
public abstract class TrustManagerBase implements X509TrustManager {
    public abstract void checkClientTrusted(X509Certificate[] chain, ClientAuthContext context) throws CertificateException;

    public abstract void checkClientTrusted(X509Certificate[] chain, String authType, ClientAuthContext context) throws CertificateException;

    public abstract void checkServerTrusted(X509Certificate[] chain, ServerAuthContext context) throws CertificateException;

    public abstract void checkServerTrusted(X509Certificate[] chain, String authType, ServerAuthContext context) throws CertificateException;
}
