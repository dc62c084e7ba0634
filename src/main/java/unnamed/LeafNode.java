/*
 * Tree node whose encoding is delegated to the source's measurable. In indefinite form it always
 * reports constructed, adds three bytes of framing, and wraps the content between a 128 marker
 * byte and two zero bytes.
 */
package unnamed;

public final class LeafNode extends TreeNode {

    public LeafNode(boolean parentIsSequence, int unitSize, AsnEncodable source) {
        super(parentIsSequence, unitSize, source);
    }

    public LeafNode(int unitSize, int unsignedSize, int alignment, AsnEncodable source) {
        super(unitSize, unsignedSize, alignment, source);
    }

    @Override
    public final boolean isConstructed() {
        return isIndefinite() || source.getMeasurable().isConstructed();
    }

    @Override
    public final int encodedLength(boolean includeTag) {
        // Example: 10 content bytes in indefinite form give 13, plus the tag length when
        // includeTag is set.
        int total = source.getMeasurable().encodedLength(isIndefinite());
        if (isIndefinite()) {
            total += 3;
        }
        return total + (includeTag ? Paint2.tagLength(tag) : 0);
    }

    @Override
    public final void encode(Paint2 target, boolean includeTag) {
        Measurable measured = source.getMeasurable();
        boolean isIndefinite = isIndefinite();
        if (includeTag) {
            // Bit 32 marks the tag constructed; it is set in indefinite form or for a constructed
            // payload, matching isConstructed.
            target.writeTag((isIndefinite || measured.isConstructed()) ? flags | 32 : flags, tag);
        }
        if (isIndefinite) {
            target.writeByte(128);
            measured.encode(target, true);
            target.writeByte(0);
            target.writeByte(0);
            return;
        }
        measured.encode(target, false);
    }

    @Override
    public final Encoder createEncoder(Measurable measured) {
        return new LeafEncoder(measured);
    }
}
