package unnamed

import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine Java launches to start a catch-up programme or a trailer from its URL (R8's suspend
 * lambda around [loadContent]; the continuation argument is R8's and unused).
 */
class ContentLoadCoroutine(
    private val manager: PlaybackManager,
    private val contentId: String,
    private val watch: WatchItem,
    private val profile: NowPlaying,
    private val kind: String,
    private val title: String,
    private val repository: String,
    private val position: Int?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        manager.loadContent(contentId, watch, profile, kind, title, repository, position)
}

/**
 * Does nothing when requestPlaybackSlot refuses, so a refused request leaves the error, current
 * item and profile of the previous playback untouched.
 */
suspend fun PlaybackManager.loadContent(
    contentId: String,
    watch: WatchItem,
    profile: NowPlaying,
    kind: String,
    title: String,
    repository: String,
    position: Int?
) {
    if (!acquirePlaybackSlot(contentId)) return
    currentItem = watch
    // Reset to the epoch so the previous item's last sync time does not carry over to this one.
    lastPositionSave = Instant.EPOCH
    // Only "vod-start" gets the Mediathek prefix; every other kind is logged as Catchup.
    journal.log(kind, (if (kind == "vod-start") "Mediathek: " else "Catchup: ") + title, null)
    val stream = engineState.value
    startPlayback(stream, PlaybackSource(repository, VodTarget(profile, position)))
}
