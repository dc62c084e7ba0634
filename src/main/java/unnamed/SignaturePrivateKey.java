/*
 * Makes an Ed25519 private key from the given random source when built and derives the matching
 * public key; both can be passed as Cipher2 parameters.
 */
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;

/** bcprov's Ed25519PrivateKeyParameters (a fresh Ed25519 private key), handed on. */
public final class SignaturePrivateKey implements Cipher2 {
    public final Ed25519PrivateKeyParameters key;

    public SignaturePrivateKey(SecureRandom random) {
        this.key = new Ed25519PrivateKeyParameters(random);
    }

    /**
     * Each call returns a new wrapper.
     */
    public SignaturePublicKey derivePublicKey() {
        return new SignaturePublicKey(key.generatePublicKey());
    }
}
