package unnamed;

/** What ConnectionPool2.release's frame (ResumableContinuation) keeps across its suspension. */
public final class PoolRequest {}
