/*
 * Generates an Ed448 signing private key from the caller's random source and can derive its public
 * key, wrapped as a WideSignaturePublicKey.
 */
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;

/** bcprov's Ed448PrivateKeyParameters (a fresh Ed448 private key), handed on. */
public final class WideSignaturePrivateKey implements Cipher2 {
    public final Ed448PrivateKeyParameters key;

    public WideSignaturePrivateKey(SecureRandom random) {
        this.key = new Ed448PrivateKeyParameters(random);
    }

    /**
     * Each call makes a new wrapper.
     */
    public WideSignaturePublicKey derivePublicKey() {
        return new WideSignaturePublicKey(key.generatePublicKey());
    }
}
