/*
 * Suspend extensions that forward to Repository's refresh and reload.
 */
package unnamed

suspend fun Repository.refreshAll() {
    refresh()
}

suspend fun Repository.reloadAll() {
    reload()
}
