package unnamed;

/** media3's BinarySearchSeeker.TimestampSeeker (R8 name). */
public interface jz {
    /** searchForTimestamp(input, targetTimestamp). */
    iz b(rm1 input, long targetTimestamp);

    /** onSeekFinished. */
    void n();
}
