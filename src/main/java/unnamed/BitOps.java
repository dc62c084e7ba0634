package unnamed;

/** Guava Ticker: a source of nanosecond time; subclasses give nowNanos, callers read it. */
public abstract class BitOps {
    public abstract long nowNanos();

    public long read() {
        return nowNanos();
    }
}
