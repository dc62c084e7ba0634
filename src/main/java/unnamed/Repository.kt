package unnamed

/** A store that can refresh its data from the source and reload it (what refreshAll/reloadAll call). */
interface Repository {
    suspend fun refresh()

    suspend fun reload()
}
