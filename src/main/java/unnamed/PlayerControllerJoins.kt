package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// PlayerController (the player handle over PlaybackManager) under the names the built model gives
// its parts: its channel (ComposeKey) is the catalog's Channel, its "category" the variant's Quality
// (StreamCategory), its duplicates the channel's family, its tune playChannel.

/** StreamCategory is the variant's quality tier; fromKey reads the variant label. */
typealias StreamCategory = Quality

fun Quality.Companion.fromKey(label: String?): Quality? = fromLabel(label)

/** R8's when-mapping over StreamCategory: each tier's ordinal + 1 (UHD 1 … LOW 5). */
object StreamCategoryMappings {
    @JvmField
    // Built from a list: IntArray's init lambda compiles to a loop that fails verification once Robolectric instruments the class.
    val switchMap: IntArray = Quality.entries.map { it.ordinal + 1 }.toIntArray()
}

/** The channel row's own key (unique in the list). */
val Channel.key: Long? get() = id

/** The variant label (the channel's quality category). */
val Channel.kind: String? get() = qualityLabel

val Channel.url: String? get() = streamUrl

val Channel.displayName: String get() = name

/** A family's variants share their provider. */
fun Channel.variantKey(): String? = providerId

/** The family's order: best tier first, unknown labels between SD and LOW (as the ladder ranks them). */
val Channel.sortOrder: Int
    get() = when (Quality.fromLabel(qualityLabel)) {
        null -> 4
        Quality.UHD -> 0
        Quality.FHD -> 1
        Quality.HD -> 2
        Quality.SD -> 3
        Quality.LOW -> 5
    }

val PlaybackManager._speed: MutableStateFlow<Double> get() = speedState

fun PlaybackManager.tuneChannel(channel: Channel, manual: Boolean) = playChannel(channel, manual)

/** The now/next ticker, which follows the playing channel. */
var PlaybackManager.maintenanceJob
    get() = tickerJob
    set(value) { tickerJob = value }

fun PlaybackManager.scheduleMaintenance() = startTicker()

/** Channel names by row id. */
val PlaybackManager.displayNames: Map<Long?, String> get() = channels.value.associate { it.id to it.name }

/** The channels served as TS and as HLS (Xtream live streams), by row id. */
val PlaybackManager.openStreams: Map<Long?, Channel>
    get() = channels.value.filter { xtreamClients.containsKey(it.providerId) }.associateBy { it.id }

/** Whether mpv is playing. */
val PlaybackManager.activeFlow: StateFlow<Boolean> get() = MutableStateFlow(playerStatus.value is PlayingStatus)

val PlaybackManager.analytics: ChannelAnalytics get() = ChannelAnalytics(journal)

val PlaybackManager.errorReporter: PlayerErrorReporter get() = PlayerErrorReporter(this)

/** A channel the user opens is written to the playback journal. */
class ChannelAnalytics(private val journal: PlaybackJournal) {
    fun logEvent(channelId: Long, channelName: Any, channelGroup: String?, category: String, kind: AreaKind, streamType: String, kindCode: String?) {
        journal.log("channel-open", "$channelName (#$channelId, ${channelGroup ?: "-"}, $category, ${kind.name}, $streamType${kindCode?.let { ", $it" } ?: ""})", null)
    }
}

/** An error the player reports: shown as the manager's message and written to the journal. */
class PlayerErrorReporter(private val manager: PlaybackManager) {
    fun report(title: String, message: String, detail: String?) {
        manager.messageState.value = "$title: $message"
        manager.journal.log("player-error", "$title: $message${detail?.let { " ($it)" } ?: ""}", null)
    }

    /** An error with a value in seconds (a retry's wait), which the journal keeps with it. */
    fun report(title: String, message: String, seconds: Double) {
        manager.messageState.value = "$title: $message"
        manager.journal.log("player-error", "$title: $message", seconds)
    }
}

/** The endpoint's code in the journal and the ladder's keys. */
val StreamMode.code: String get() = name.lowercase()

/** The provider's account row (ProviderLookup state 0, which does not suspend): name, kind, status, expiry; null without a row. */
fun PlaybackManager.providerAccount(providerId: String): ProviderAccount? =
    ProviderLookup(this, providerId, null, 0).invokeSuspend(Unit) as ProviderAccount?

/** The mpv player (the manager's engine), as StreamWatchdog names it. */
val PlaybackManager.player: ch.valtevia.player.mpv.MpvPlayer get() = mpv
