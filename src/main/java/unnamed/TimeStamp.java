package unnamed;

/** Compose's Offset, boxed (its packed value), as ActionDispatcher step 17 receives the position. */
public final class TimeStamp {
    public final long value;

    public TimeStamp(long value) {
        this.value = value;
    }
}
