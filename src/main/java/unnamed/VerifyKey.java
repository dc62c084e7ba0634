package unnamed;

/** bcprov's SnovaPublicKeyParameters: the parameter set (source) and the key's bytes. */
public class VerifyKey implements Cipher2 {
    public final SeedParams source;
    public final byte[] data;

    public VerifyKey(SeedParams source, byte[] data) {
        this.source = source;
        this.data = data;
    }
}
