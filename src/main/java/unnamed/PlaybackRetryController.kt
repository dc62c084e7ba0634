package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The player's retry controller: the player handle it retunes through ([context]), the pending
 * retry's countdown ([retryState], which RetryWaitCoroutine counts down and clears) and the state
 * its condition checks when the wait is over. Its companion is ConverterFunction case 11's.
 */
class PlaybackRetryController(@JvmField val context: PlayerController) {
    @JvmField val retryState = MutableStateFlow<ItemSnapshot?>(null)

    /** The player's status, which a retry's condition reads when its wait is over. */
    val playbackState: PlayerStatus get() = context.player.playerStatus.value

    companion object
}

/**
 * A pending retry as the player shows it: what it retries ([first], [second]), the seconds left
 * ([timeLabel]), when it was set up ([timestamp]) and its label.
 */
class ItemSnapshot(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val timeLabel: Int,
    @JvmField val timestamp: Any?,
    @JvmField val label: String,
)
