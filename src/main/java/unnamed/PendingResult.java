package unnamed;

/** A slot reserved for the caller, to be given back with ConnectionPool2.release. */
public final class PendingResult extends AcquireResult {
    public final PoolEntry entry;

    public PendingResult(PoolEntry entry) {
        this.entry = entry;
    }
}
