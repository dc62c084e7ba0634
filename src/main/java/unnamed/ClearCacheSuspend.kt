/*
 * Suspending wrapper that only calls reset on the given DelegatingDensity task.
 */
package unnamed

private suspend fun ClearCacheSuspend(task: DelegatingDensity) {
    task.reset()
}
