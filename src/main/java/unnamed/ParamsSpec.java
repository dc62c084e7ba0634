package unnamed;

/** bcprov's AEADParameterSpec under the name the AEAD cipher copy uses: nonce, tag length in bits, associated data. */
public class ParamsSpec extends org.bouncycastle.jcajce.spec.AEADParameterSpec {
    public ParamsSpec(byte[] nonce, int macSizeInBits, byte[] associatedData) {
        super(nonce, macSizeInBits, associatedData);
    }
}
