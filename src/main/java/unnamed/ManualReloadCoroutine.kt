package unnamed

/**
 * Synchronisiert die Gruppe manuell und zählt den Zähler hoch.
 */
internal suspend fun reloadManually(player: PlayerCore, group: StreamGroup, counter: RefreshCounter) {
    val syncJob = player.syncJob()
    syncJob.sync("manuell", listOf(group.key))
    // The count rises only after the sync returns. If the sync throws, the count stays unchanged.
    counter.setCount(counter.count() + 1)
}
