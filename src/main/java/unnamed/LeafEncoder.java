package unnamed;

/** BouncyCastle's BERSequence (R8 name): a sequence of one element. */
public class LeafEncoder extends Encoder {
    public LeafEncoder(Measurable element) {
        this.items = new AsnEncodable[] {element};
    }
}
