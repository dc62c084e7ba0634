package unnamed;

/** media3's BinarySearchSeeker.TimestampSearchResult (R8 name). */
public final class iz {
    /** NO_TIMESTAMP_IN_RANGE_RESULT. */
    public static final iz d = new iz(-9223372036854775807L, -3, -1L);

    public final long timestampToUpdate;
    /** -1 overestimate, -2 underestimate, 0 target found, -3 none in range. */
    public final int type;
    public final long bytePositionToUpdate;

    public iz(long timestampToUpdate, int type, long bytePositionToUpdate) {
        this.timestampToUpdate = timestampToUpdate;
        this.type = type;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
