package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * The recovery controller's verdicts on the playing session, which RelayEventContinuation id 13 carries
 * out on the ladder: B15 Z9, the endpoint fallback (its reasons), and B35, an A/V-sync drift after a splice.
 * (ControllerVerdict names the controller's allow/veto answer; AvSyncVerdict the player's resync verdicts.)
 */
sealed class ControllerRuleVerdict

class EndpointFallbackVerdict(@JvmField val reasons: List<String>) : ControllerRuleVerdict()

class AvSyncRuleVerdict(@JvmField val drift: Double, @JvmField val sinceSplice: Double) : ControllerRuleVerdict()

/**
 * The quality ladder as the controller's verdict reads it (RelayEventContinuation id 13): the session's state
 * when the verdict is handled, and the ladder's endpoint fallback.
 */
class PlaybackController(private val ladder: QualityLadder) {
    @JvmField val scope: CoroutineScope = ladder.scope
    @JvmField val context = SessionContext(ladder)
    @JvmField val recording: Boolean = ladder.recordingActive
    /** The session plays an .m3u8 URL already. */
    @JvmField val onM3u8: Boolean = MpvPlayer.isHlsUrl(ladder.session.player.currentChannel?.streamUrl ?: "")
    @JvmField val streamFormat: StateCell = ladder.formatState
    @JvmField val autoDisabled: Boolean = ladder.autoSwitchDisabled
    /** The way back was taken in this session: by the user (.ts locked) or by the ladder (endpoint-return). */
    @JvmField val fallbackBlocked: Boolean = ladder.endpointLocked || ladder.blocked
    /** The session's source switches so far (the ladder's switch list). */
    @JvmField val switchCount: Int = ladder.endpointHistory.size
    /**
     * The last stream reading and the picture format at the session's start and now, which confirm a provider's
     * placeholder picture: they wait for the player's format tracker (RelayEventContinuationCases id 9), so the
     * placeholder check finds no baseline.
     */
    @JvmField val lastStats: ValueTuple? = null
    @JvmField val baselineFormat: FormatInfo? = null
    @JvmField val currentFormat = FormatCell(null)

    fun logEvent(kind: String, message: String, value: Double?) = ladder.logEvent(kind, message, value)

    fun string(id: Int): String = ladder.getString(id)

    /** The endpoint fallback: [source] goes from .ts to .m3u8, [title] is the status shown. */
    fun fallBack(source: Channel, message: String, switchCount: Double, title: String, success: Success?) =
        ladder.switchEndpoint(source, message, switchCount, title, success)

    companion object {
        /** A picture format as the journal writes it, e.g. "h264 25 fps". */
        @JvmStatic
        fun describe(format: FormatInfo): String {
            val rate = format.frameRate ?: return format.format
            return String.format(Locale.ROOT, "%s %.0f fps", format.format, rate)
        }
    }
}

/** The session as a verdict reads it: the playing channel, and whether it has another endpoint. */
class SessionContext(private val ladder: QualityLadder) {
    @JvmField val player = ActiveSource(ladder.session.player.currentChannel)

    /** The channel has an .m3u8 endpoint (an Xtream live stream; an M3U entry has none). */
    fun canFallBack(source: Channel): Boolean = ladder.alternateEndpoint(source) != null
}

class ActiveSource(@JvmField val activeSource: Channel?)

/** A stream reading: its third part the bitrate (kbit/s), its fourth the rate (×). */
class ValueTuple(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?)

/** A picture format: its name and frame rate (null: unknown). */
class FormatInfo(@JvmField val format: String, @JvmField val frameRate: Double?)

/** The picture format now (null: unknown). */
class FormatCell(private val value: FormatInfo?) {
    fun current(): FormatInfo? = value
}
