/*
 * Hands delayMs to the owner's provider as consume's first argument when positive, otherwise as
 * its second.
 */
package unnamed

class DelayedStartTask(
    val positive: Boolean,
    val owner: DelayOwner,
    val delayMs: Long
) {
    suspend fun run() {
        val provider = owner.provider
        if (!positive) {
            provider.consume(0, delayMs)
        } else {
            provider.consume(delayMs, 0)
        }
    }
}
