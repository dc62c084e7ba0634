package unnamed;

/** BouncyCastle's Extensions (R8 name): a certificate's extensions, the sequence under an explicit tag. */
public class Extensions2 extends Certificate2 {
    public final ArrayHolder sequence;

    public Extensions2(ArrayHolder sequence) {
        this.sequence = sequence;
    }

    public static Extensions2 getInstance(TaggedObject tagged) {
        return new Extensions2(ArrayHolder.getInstance(tagged.getBaseObject(true, null)));
    }

    @Override
    public Measurable toASN1Primitive() {
        return sequence;
    }
}
