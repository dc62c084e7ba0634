package unnamed;

/** kotlinx's BufferOverflow under its R8 name: what a full channel buffer does with a new value. */
public enum z20 {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
