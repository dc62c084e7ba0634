package unnamed;

public interface ZoneSelector {
    long computeKey(CacheEntry cacheEntry, CacheEntry cacheEntry2, CacheEntry cacheEntry3);

    /**
     * Computes the key from the three entries first, then passes that key and the same entries to
     * createResult.
     */
    default CacheEntry resolve(CacheEntry primary, CacheEntry secondary, CacheEntry sebSummary) {
        return createResult(computeKey(primary, secondary, sebSummary), primary, secondary, sebSummary);
    }

    CacheEntry createAlternate(long key, CacheEntry apiSummary, CacheEntry publicRow, CacheEntry sebSummary);

    CacheEntry createResult(long key, CacheEntry apiSummary, CacheEntry publicRow, CacheEntry sebSummary);

    boolean isEnabled();
}
