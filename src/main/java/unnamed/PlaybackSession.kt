package unnamed

import ch.valtevia.player.mpv.MpvPlayer

/**
 * The quality ladder's handle on the playing session (QualityLadder.session, the pieces' AppHost;
 * QualityLadder.2 names it PlaybackSession, which in Java is the media3 session) is the player handle
 * PlayerController; what the ladder asks of it beyond PlayerController's own members follows.
 */

/**
 * Plays the current channel again, on the endpoint the ladder's mode names (.m3u8 on HLS, .ts on
 * TS): the ladder keeps its session (endpointChanging).
 */
fun PlayerController.restartPlayback() {
    val ladder = player.qualityLadder
    val current = player.currentChannel ?: return
    val url = current.streamUrl ?: return
    val wantsHls = ladder.modeState.value == StreamMode.HLS
    val target = if (MpvPlayer.isHlsUrl(url) != wantsHls) ladder.alternateEndpoint(current) ?: url else url
    ladder.endpointChanging = true
    player.playChannel(current.copy(streamUrl = target), false)
}

/**
 * Asks the player to resync audio and video for [reason] (the audio output is started again); null
 * when no engine is there to answer.
 */
fun PlayerController.isPropertyEnabled(reason: String): Boolean? {
    val mpv = player.mpv
    if (mpv.mpvHandle == 0L) return null
    mpv.restartAudioSync(reason)
    return true
}

/** The channel's family, best tier first (the order PlayerController's duplicates take). */
fun PlayerController.getFamily(item: Channel): List<Channel> = player.familyMembers(item).sortedBy { it.sortOrder }

/** The stand-in of a provider fallback that plays in place of the channel (null: none). */
fun PlayerController.setSubstitute(channel: Channel?) {
    player.qualityLadder.substitute.value = channel
}




typealias AppHost = PlayerController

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

/** The ladder as the direct descent hands it a finding (onStepChange): a jump into the ladder. */
typealias EscalationLadder = LadderPlanner

fun LadderPlanner.record(reason: String, now: java.time.Instant): List<*> = enterJump(reason, now)

/** The tiers of the direct and the emergency descent (a variant label read as its tier). */
enum class MediaCategory {
    UHD, FULL_HD, HD, SD, LOW;

    companion object : MediaCategoryLookup, MediaCategoryCompanion {
        @JvmStatic
        fun fromName(label: String?): MediaCategory? = when (Quality.fromLabel(label)) {
            null -> null
            Quality.UHD -> UHD
            Quality.FHD -> FULL_HD
            Quality.HD -> HD
            Quality.SD -> SD
            Quality.LOW -> LOW
        }

        /** A channel's tier code (its quality label), as the provider fallback reads it. */
        @JvmStatic
        fun fromCode(code: String?): MediaCategory? = fromName(code)
    }
}

/** The tiers' order (UHD 5 … LOW 0; an unknown tier 1, between SD and LOW). */
object Ranks {
    @JvmStatic
    fun rankOf(category: MediaCategory?): Int = when (category) {
        null -> 1
        MediaCategory.UHD -> 5
        MediaCategory.FULL_HD -> 4
        MediaCategory.HD -> 3
        MediaCategory.SD -> 2
        MediaCategory.LOW -> 0
    }
}

/** One played session of a tier: how long it played, its underruns and delivery rate. */
class PlaylistInfo(@JvmField val key: String?, @JvmField val seconds: Double, @JvmField val underruns: Int, @JvmField val deliveryRate: Double?)

/** A tier's sessions added up (QualityLadder.aggregate). */
class TierStats(@JvmField val seconds: Double, @JvmField val underruns: Int, @JvmField val sessions: Int, @JvmField val deliveryRate: Double?)

/** The underrun memory's verdict on a descent: its text and whether the target tier does better. */
class HistoryVerdict(@JvmField val history: String, @JvmField val allowed: Boolean)

/** A status's action: switch back to the channel the descent left. */
class SwitchAction(@JvmField val channel: Channel) : RevertAction()

/** A provider fallback under way (the provider failing and the stand-in channel playing in its place): planFallback's plan. */
typealias ProviderFallback = FallbackState

/** Whether a status tells of a provider fallback. */
val PlaybackStatus.isProviderFallback: Boolean get() = action is ProviderFallback

/** A live channel plays through the relay's receiver. */
fun PlaybackManager.isLive(): Boolean = currentChannel != null && isRelayEnabled()

/** The channel has another endpoint to go to (.ts ↔ .m3u8). */
fun PlayerController.canReturnTo(channel: Channel): Boolean = player.qualityLadder.alternateEndpoint(channel) != null

/** The family's other variants on the channel's tier (the sibling step's candidates). */
fun PlayerController.fallbackVariants(channel: Channel): List<Channel> = player.qualityLadder.getSameCategoryItems(channel)

/** The family's variants below the channel's tier, nearest first (the descent's candidates). */
fun PlayerController.stepDownVariants(channel: Channel): List<Channel> = player.qualityLadder.getNextItems(channel)

/** The ladder's status is refreshed once a second while a channel plays. */
fun PlayerController.isStatusEnabled(): Boolean = player.currentChannel != null

/** A variant as the status refresh reads it: the channel, its label the quality label. */
typealias StreamVariant = Channel

val Channel.label: String? get() = qualityLabel

/** One endpoint of a channel (the channel and .ts or .m3u8). */
typealias Endpoint = ProgressState2

/** The planner's channel status (ChannelConfig) under the name the status refresh sets. */
var LadderPlanner.status: ChannelConfig
    get() = config
    set(value) { config = value }

/**
 * The refresh's status in the planner's order: a receiver on TS, the other endpoint, a receiver on
 * HLS, the sibling, the playing variant and the lower one.
 */
fun LadderStatus(
    tsLive: Boolean, canReturn: Boolean, hlsLive: Boolean, fallback: QualityVariant?, current: QualityVariant, recovery: QualityVariant?,
) = ChannelConfig(tsLive, hlsLive, canReturn, current, recovery, fallback)

/** The planner keeps no quality cap of its own (nothing in the tree sets one): the status refresh reads none. */
fun LadderPlanner.qualityCap(): String? = null
