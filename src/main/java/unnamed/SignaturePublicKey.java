/*
 * Holds a given Ed25519 public key unchanged so it can be passed as a Cipher2 parameter.
 */
package unnamed;

import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;

/** bcprov's Ed25519PublicKeyParameters: a Ed25519 public key. */
public final class SignaturePublicKey implements Cipher2 {
    public final Ed25519PublicKeyParameters key;

    public SignaturePublicKey(Ed25519PublicKeyParameters key) {
        this.key = key;
    }
}
