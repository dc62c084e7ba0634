package unnamed;

import java.security.PrivateKey;

/** bctls's BCX509Key (R8 name) as the credential choice reads it: the key type chosen and its private key. */
public final class ChosenCredential {
    public final String keyType;
    public final PrivateKey privateKey;

    public ChosenCredential(String keyType, PrivateKey privateKey) {
        this.keyType = keyType;
        this.privateKey = privateKey;
    }
}
