package unnamed;

/** kotlinx.coroutines' BufferOverflow as the flow copies name it. */
public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
