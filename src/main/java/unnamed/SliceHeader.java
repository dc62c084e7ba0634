package unnamed;

/** media3 H264Reader.SliceHeaderData: whether the slice type is known and the header complete. */
public final class SliceHeader {
    public boolean hasSliceType;
    public boolean isComplete;
}
