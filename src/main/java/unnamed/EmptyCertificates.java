package unnamed;

import java.security.cert.X509Certificate;

/** BC-JSSE's empty certificate chain (R8 name). */
public final class EmptyCertificates {
    public static final X509Certificate[] EMPTY_ARRAY = new X509Certificate[0];

    private EmptyCertificates() {
    }
}
