/*
 * Counts down a retry wait one second at a time and writes the remaining seconds into the snapshot
 * held in the owner's retryState. When the wait ends, condition applied to the owner's
 * playbackState decides the outcome: either the retry state is cleared, or the expiry is reported
 * and the current channel is tuned again. If the scope stops being active, the countdown ends
 * early without any report.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RetryWaitCoroutine(
    private val waitSeconds: Int,
    private val owner: PlaybackRetryController,
    private val condition: Transform,
    private val title: String,
    private val item: ComposeKey,
    private val snapshot: ItemSnapshot,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val ctxField = owner.context
        val retryField = owner.retryState
        var remaining = this.waitSeconds
        // A wait of zero or less skips the countdown and goes straight to the condition check.
        if (remaining > 0) {
            // Example: waitSeconds 3 waits, publishes 2, waits, publishes 1, waits, publishes 0
            // and leaves the loop, so three seconds pass in total.
            delay(1000L)
            while (true) {
                if (!CoroutineUtils.isActive(scope)) {
                    return
                }
                remaining = remaining - 1
                // Compare-and-set loop: the snapshot is rebuilt from the value read and retried if
                // another writer changed it meanwhile; a null state stays null.
                while (true) {
                    val current = retryField.value
                    val currentSnapshot = current as ItemSnapshot?
                    var updated: ItemSnapshot? = null
                    if (currentSnapshot != null) {
                        val timestamp = currentSnapshot.timestamp
                        val previousSnapshot = currentSnapshot.first
                        val label = currentSnapshot.second
                        val title = currentSnapshot.label
                        val timeLabel = remaining
                        updated = ItemSnapshot(previousSnapshot, label, timeLabel, timestamp, title)
                    }
                    if (retryField.compareAndSet(current, updated)) {
                        break
                    }
                }
                if (remaining <= 0) {
                    break
                }
                delay(1000L)
            }
        }
        val stillPlaying = this.condition.apply2(owner.playbackState)
        // A false result clears the retry state instead of restarting.
        if (!(stillPlaying as Boolean)) {
            retryField.value = null
        } else {
            val errorTitle = this.item.displayName + ": Wartezeit " + this.waitSeconds + " s abgelaufen — automatischer Wiederanlauf (" + this.snapshot.label + ")"
            val waitTime = this.waitSeconds.toDouble()
            ctxField.player.errorReporter.report(this.title, errorTitle, waitTime)
            val restartedCurrent = ctxField.player.currentChannel
            // This restarts whatever channel is current now, not the captured item.
            if (restartedCurrent != null) {
                ctxField.player.tuneChannel(restartedCurrent, false)
            }
        }
    }
}
