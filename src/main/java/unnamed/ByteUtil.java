package unnamed;

/** Base of the kinds a StreamRequest can have (LiveSource, …); R8 named it after byte helpers. */
public abstract class ByteUtil {

    /** The 5-bit trie index of [index] at [shift] (kotlinx.collections.immutable's indexSegment). */
    public static int indexSegment(int index, int shift) {
        return (index >> shift) & 31;
    }
}
