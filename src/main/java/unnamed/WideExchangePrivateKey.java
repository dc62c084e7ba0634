/*
 * Generates an X448 private key from the caller's random source and can derive its public key,
 * wrapped as a WideExchangePublicKey.
 */
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.params.X448PrivateKeyParameters;

/** bcprov's X448PrivateKeyParameters (a fresh X448 private key), handed on. */
public final class WideExchangePrivateKey implements Cipher2 {
    public final X448PrivateKeyParameters key;

    public WideExchangePrivateKey(SecureRandom random) {
        this.key = new X448PrivateKeyParameters(random);
    }

    /**
     * Each call makes a new wrapper.
     */
    public WideExchangePublicKey derivePublicKey() {
        return new WideExchangePublicKey(key.generatePublicKey());
    }
}
