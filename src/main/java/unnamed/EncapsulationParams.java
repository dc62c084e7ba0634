package unnamed;

/**
 * BouncyCastle's SPHINCSPlusPrivateKeyParameters as the second signer copy (KeyEncapsulation) names it: the
 * parameters (a Scheme), the secret seeds (keyParams: seed and salt, the PRF key) and the public part
 * (tagged: the public seed as primary, the root as secondary).
 */
public class EncapsulationParams implements Cipher2 {
    public final Object scheme;
    public final KeyParams keyParams;
    public final TaggedHolder2 tagged;

    public EncapsulationParams(Object scheme, KeyParams keyParams, TaggedHolder2 tagged) {
        this.scheme = scheme;
        this.keyParams = keyParams;
        this.tagged = tagged;
    }
}
