package unnamed

import ch.valtevia.player.mpv.MpvPlayer

/**
 * The quality ladder's handle on the playing session (QualityLadder.session; the pieces call it
 * PlaybackSession and AppHost): the manager it plays on and what the ladder asks of the player.
 */
class PlaybackSession(@JvmField val player: PlaybackManager) {

    /**
     * Plays the current channel again, on the endpoint the ladder's mode names (.m3u8 on HLS, .ts
     * on TS): the ladder keeps its session (endpointChanging).
     */
    fun restartPlayback() {
        val ladder = player.qualityLadder
        val current = player.currentChannel ?: return
        val url = current.streamUrl ?: return
        val wantsHls = ladder.modeState.value == StreamMode.HLS
        val target = if (MpvPlayer.isHlsUrl(url) != wantsHls) ladder.alternateEndpoint(current) ?: url else url
        ladder.endpointChanging = true
        player.playChannel(current.copy(streamUrl = target), false)
    }

    /**
     * Asks the player to resync audio and video for [reason] (the audio output is started again);
     * null when no engine is there to answer.
     */
    fun isPropertyEnabled(reason: String): Boolean? {
        val mpv = player.mpv
        if (mpv.mpvHandle == 0L) return null
        mpv.restartAudioSync(reason)
        return true
    }

    /** Stops the player (EndpointPersister's stop of the session). */
    suspend fun stopAndReset() {
        player.mpv.stop()
    }

    /** Whether the playing stream shows a picture. */
    fun hasVideoTrack(): Boolean = player.mpv.frameSeen
}

typealias AppHost = PlaybackSession

/** A channel as the ladder's endpoint switch names it. */
typealias CityEntry = Channel

/** The ladder step an endpoint switch runs for: its hint offers the way back (LadderStep). */
typealias Success = EventType

/** The status's badge when the endpoint comes from the channel's stored profile (HLS). */
object ProfileBadge

/** Where the ladder's profile writes run (on Dispatchers.IO). */
val PlaybackManager.ioScope: kotlinx.coroutines.CoroutineScope get() = scope

/**
 * The channel's endpoint profile of a source ("hls" or "ts"; null removes it), which the next
 * session of the channel starts on.
 */
fun PlaybackManager.saveProfile(format: String?, channelId: String, sourceName: String) {
    val prefs = context.getSharedPreferences("playback", 0).edit()
    val key = "ladder.endpoint.$sourceName|$channelId"
    if (format == null) prefs.remove(key) else prefs.putString(key, format)
    prefs.commit()
}

/** The channel's lead entry of a source (seconds of reserve it needs; null removes it). */
fun PlaybackManager.saveDelay(seconds: Double?, channelId: String, sourceName: String) {
    val prefs = context.getSharedPreferences("playback", 0).edit()
    val key = "ladder.lead.$sourceName|$channelId"
    if (seconds == null) prefs.remove(key) else prefs.putFloat(key, seconds.toFloat())
    prefs.commit()
}
