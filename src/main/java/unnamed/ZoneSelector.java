/*
 * resolve passes the three entries to computeKey, then hands that key and the same three entries,
 * in the same order, to createResult; createAlternate and isEnabled are left entirely to
 * implementors.
 */
package unnamed;

public interface ZoneSelector {
    long computeKey(CacheEntry4 cacheEntry, CacheEntry4 cacheEntry2, CacheEntry4 cacheEntry3);

    default CacheEntry4 resolve(CacheEntry4 primary, CacheEntry4 secondary, CacheEntry4 sebSummary) {
        return createResult(computeKey(primary, secondary, sebSummary), primary, secondary, sebSummary);
    }

    CacheEntry4 createAlternate(long key, CacheEntry4 apiSummary, CacheEntry4 publicRow, CacheEntry4 sebSummary);

    CacheEntry4 createResult(long key, CacheEntry4 apiSummary, CacheEntry4 publicRow, CacheEntry4 sebSummary);

    boolean isEnabled();
}
