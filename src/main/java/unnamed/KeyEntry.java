/*
 * An immutable holder that pairs an alias with a private key and its X.509 certificate chain; the
 * chain array reference is stored as passed.
 */
package unnamed;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public final class KeyEntry {
    public final String alias;
    public final PrivateKey privateKey;
    public final X509Certificate[] certificateChain;

    public KeyEntry(String alias, PrivateKey key, X509Certificate[] chain) {
        this.alias = alias;
        privateKey = key;
        certificateChain = chain;
    }
}
