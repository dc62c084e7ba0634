package unnamed;

/** BouncyCastle's DERIA5String (R8 name): an ASN.1 string kept as its bytes. */
public class OctetExtension extends Measurable {
    public final byte[] value;

    public OctetExtension(String text) {
        this.value = org.bouncycastle.util.Strings.toByteArray(text);
    }
}
