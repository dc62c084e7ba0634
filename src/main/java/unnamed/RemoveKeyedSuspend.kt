/*
 * Variant 0 returns the result of refreshProvider; any other variant refreshes the catalog and
 * then removes the key from jobs, even when the refresh throws.
 */
package unnamed

private suspend fun RemoveKeyedSuspend(owner: CatalogRefresher, key: String, flag: Boolean, variant: Int): Any? {
    if (variant == 0) {
        return owner.refreshProvider(key, flag)
    } else {
        val jobs = owner.jobs
        try {
            owner.refreshCatalog(key, flag)
        } finally {
            jobs.remove(key)
        }
        return Unit
    }
}
