package unnamed;

/**
 * A lazy list's item as its key lambda (OperationDispatcher case 8) reads it: the item's packed value is its key.
 * Only the member called.
 */
public final class PackedRange {
    public final long packed;

    public PackedRange(long packed) {
        this.packed = packed;
    }
}
