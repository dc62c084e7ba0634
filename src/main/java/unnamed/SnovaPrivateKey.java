package unnamed;

/**
 * VerifyKey under the key pair generator copy's name: the pair's first key, the public seed and packed P22
 * (bcprov's SnovaPublicKeyParameters).
 */
public class SnovaPrivateKey extends VerifyKey {
    public SnovaPrivateKey(SnovaParams params, byte[] data) {
        super(params, data);
    }
}
