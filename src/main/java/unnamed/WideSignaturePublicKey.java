/*
 * Wraps an Ed448 public key so it can be passed as a Cipher2; the key is kept as given.
 */
package unnamed;

import org.bouncycastle.crypto.params.Ed448PublicKeyParameters;

/** bcprov's Ed448PublicKeyParameters: a Ed448 public key. */
public final class WideSignaturePublicKey implements Cipher2 {
    public final Ed448PublicKeyParameters key;

    public WideSignaturePublicKey(Ed448PublicKeyParameters key) {
        this.key = key;
    }
}
