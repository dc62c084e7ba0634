/*
 * Wraps a bcprov X25519 public key as a Cipher2 and stores it exactly as given.
 */
package unnamed;

import org.bouncycastle.crypto.params.X25519PublicKeyParameters;

/** bcprov's X25519PublicKeyParameters: a X25519 public key. */
public final class ExchangePublicKey implements Cipher2 {
    public final X25519PublicKeyParameters key;

    public ExchangePublicKey(X25519PublicKeyParameters key) {
        this.key = key;
    }
}
