package unnamed;

/** media3's MP4 LeafAtom: a box with its data (`LeafNode` is BouncyCastle's tagged object). */
public final class LeafAtom extends AtomNode {
    public final ParsableByteArray data;

    public LeafAtom(int id, ParsableByteArray data) {
        super(id);
        this.data = data;
    }

    @Override
    public String toString() {
        return makePrint(this.id);
    }
}
