package unnamed;

/** BouncyCastle's SubjectPublicKeyInfo as the certificate copy names it: the key's sequence. */
public class Extensions extends KeyHolderBase {
    public final ArrayHolder sequence;

    public Extensions(ArrayHolder sequence) {
        this.sequence = sequence;
    }

    public static Extensions getInstance(Object obj) {
        if (obj == null || obj instanceof Extensions) {
            return (Extensions) obj;
        }
        return new Extensions(ArrayHolder.getInstance(obj));
    }

    @Override
    public Measurable toASN1Primitive() {
        return sequence;
    }
}
