package unnamed;

/** A long result kept boxed (CachingSource's cached value). */
public final class LongResult {
    public final long value;

    public LongResult(long value) {
        this.value = value;
    }
}
