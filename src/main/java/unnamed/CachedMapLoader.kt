/*
 * Runs one segment-map collection and sets flag on success; on any exception it clears map and
 * returns LoadResult.FAILED.
 */
package unnamed

internal suspend fun loadCachedMap(mz: PlaylistLoader, set: Set<*>, map: HashMap<*, *>, flag: BooleanRef, mode: Int): Any? {
    val result = runCatching {
        mz.collectSegmentMap(SegmentCollectRequest(mz, set, map, null, mode)).also {
            flag.value = true
        }
    }
    if (result.exceptionOrNull() == null) return result.getOrNull()
    map.clear()
    return LoadResult.FAILED
}
