/*
 * Memoizes one call to the wrapped Paint2's read. A repeat with the same offset, mode and limit
 * returns the stored result, and any other call goes to the delegate and replaces the stored
 * arguments and result.
 */
package unnamed;

/**
 * Caches the delegate's result for the last arguments passed to read().
 */
public final class CachingSource implements ReadSource {
    public final Paint2 delegate;
    public PackedLong lastOffset;
    public ReadMode lastSource;
    public PackedLong lastLimit;
    public LongResult cachedResult;

    public CachingSource(Paint2 paint2) {
        this.delegate = paint2;
    }

    @Override
    public final long read(ReadTarget background, long x, ReadMode start, long end) {
        // A null cachedResult means nothing has been read yet, so the first call always reaches
        // the delegate.
        LongResult lastResult = this.cachedResult;

        // Check if we can return cached result
        if (lastResult != null) {
            PackedLong lastOffset = this.lastOffset;
            boolean offsetMatches = lastOffset != null && PackedLong.valuesEqual(lastOffset.value, x);

            // The mode is compared by reference and background is not compared at all, so read(a,
            // 5, m, 10) followed by read(b, 5, m, 10) returns the first result without calling the
            // delegate.
            if (offsetMatches && this.lastSource == start) {
                PackedLong lastLimit = this.lastLimit;
                boolean limitMatches = lastLimit != null && PackedLong.valuesEqual(lastLimit.value, end);

                if (limitMatches) {
                    // Return cached result
                    return lastResult.value;
                }
            }
        }
        // Call delegate and cache result
        long delegateResult = delegate.read(background, x, start, end);

        // All four fields are replaced together so the stored arguments describe the stored
        // result.
        this.lastOffset = new PackedLong(x);
        this.lastSource = start;
        this.lastLimit = new PackedLong(end);
        this.cachedResult = new LongResult(delegateResult);

        return delegateResult;

    }
}
