/*
 * Generates a fresh X25519 private key from the given random source and derives the matching
 * public key on request.
 */
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;

/** bcprov's X25519PrivateKeyParameters (a fresh X25519 private key), handed on. */
public final class ExchangePrivateKey implements Cipher2 {
    public final X25519PrivateKeyParameters key;

    public ExchangePrivateKey(SecureRandom random) {
        this.key = new X25519PrivateKeyParameters(random);
    }

    /**
     * Each call wraps the public key the library computes from this private key in a new
     * ExchangePublicKey.
     */
    public ExchangePublicKey derivePublicKey() {
        return new ExchangePublicKey(key.generatePublicKey());
    }
}
