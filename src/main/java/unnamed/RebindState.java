/*
 * Immutable snapshot of reader position data: a read descriptor, a ring offset, two optional raw
 * timestamps, bytes ahead, preamble size and a parameter-set flag. equals compares every field,
 * checking the two Long fields with Objects2.equal so that null values match. hashCode chains the
 * same fields in declaration order, so a field added to equals needs the same step there to keep
 * equal objects hashing alike.
 */
package unnamed;

public final class RebindState {
    public final int readDescriptor;
    public final long ringOffset;
    /**
     * Both Long fields may be null; equals accepts two nulls as a match, and hashCode counts null
     * as 0.
     */
    public final Long entryDecodeRaw;
    public final Long entryPtsRaw;
    public final long bytesAhead;
    public final int preambleBytes;
    public final boolean parameterSetsInjected;

    public RebindState(int readDescriptor, long ringOffset, Long entryDecodeRaw, Long entryPtsRaw, long bytesAhead, int preambleBytes, boolean parameterSetsInjected) {
        this.readDescriptor = readDescriptor;
        this.ringOffset = ringOffset;
        this.entryDecodeRaw = entryDecodeRaw;
        this.entryPtsRaw = entryPtsRaw;
        this.bytesAhead = bytesAhead;
        this.preambleBytes = preambleBytes;
        this.parameterSetsInjected = parameterSetsInjected;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RebindState)) {
            return false;
        }
        if(this.readDescriptor != ((RebindState)other).readDescriptor) {
            return false;
        }
        if(this.ringOffset != ((RebindState)other).ringOffset) {
            return false;
        }
        if(!Objects2.equal(this.entryDecodeRaw, ((RebindState)other).entryDecodeRaw)) {
            return false;
        }
        if(!Objects2.equal(this.entryPtsRaw, ((RebindState)other).entryPtsRaw)) {
            return false;
        }
        if(this.bytesAhead != ((RebindState)other).bytesAhead) {
            return false;
        }
        if(this.preambleBytes != ((RebindState)other).preambleBytes) {
            return false;
        }
        return this.parameterSetsInjected == ((RebindState)other).parameterSetsInjected;
    }

    @Override
    public final int hashCode() {
        // The chain starts from readDescriptor's hash times 31, then folds in ringOffset through
        // FormatUtils.mixLong with multiplier 31.
        int hash = FormatUtils.mixLong(Integer.hashCode(this.readDescriptor) * 0x1F, 0x1F, this.ringOffset);
        Long entryDecodeRaw = this.entryDecodeRaw;
        // Each nullable Long adds its hash, or 0 when null, before the running value is multiplied
        // by 31.
        int withDecode = (hash + (entryDecodeRaw == null ? 0 : entryDecodeRaw.hashCode())) * 0x1F;
        Long entryPtsRaw = this.entryPtsRaw;
        // entryPtsRaw is added the same way, then bytesAhead is folded in through mixLong.
        int withAhead = FormatUtils.mixLong((withDecode + (entryPtsRaw != null ? entryPtsRaw.hashCode() : 0)) * 0x1F, 0x1F, this.bytesAhead);
        // preambleBytes goes through StringHelpers.combineHash, and the boolean's hash is added
        // last without another multiply.
        int withPreamble = StringHelpers.combineHash(this.preambleBytes, withAhead, 0x1F);
        return Boolean.hashCode(this.parameterSetsInjected) + withPreamble;
    }

    @Override
    public final String toString() {
        return "Rebind(readDescriptor=" + this.readDescriptor + ", ringOffset=" + this.ringOffset + ", entryDecodeRaw=" + this.entryDecodeRaw + ", entryPTSRaw=" + this.entryPtsRaw
                + ", bytesAhead=" + this.bytesAhead + ", preambleBytes=" + this.preambleBytes + ", parameterSetsInjected=" + this.parameterSetsInjected + ")";
    }
}
