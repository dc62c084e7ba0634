package unnamed

import android.content.Context
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import ch.valtevia.player.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.WeakHashMap
import kotlinx.coroutines.flow.StateFlow
import unnamed.diagnostics.Channel as DiagnosedChannel

/** Whether a channel is in the provider's current list ([PRESENT]), gone from it ([MISSING]) or has no stream to read. */
enum class ChannelState { PRESENT, MISSING, UNREADABLE }

/** The colour of a diagnostics line: positive, accent, warning, muted (in the colours' order). */
enum class Tone { POSITIVE, ACCENT, WARNING, MUTED }

/** A channel's programmes of today (the EPG). */
class ChannelSchedule(@JvmField val programmes: List<Programme>)

/** A channel's catch-up: its depth in days, its mode and the past days the EPG has programmes for. */
class CatchupInfo(@JvmField val depth: Int, @JvmField val mode: String?, @JvmField val days: List<LocalDate>)

/** The last check of a channel's stream: when (epoch seconds) and what it read (null: unreadable). */
class ChannelStatus(@JvmField val checkedAt: Long, @JvmField val reading: StreamReading?)

/** The checks and the fixed ("Festlegen") channels, by channel key, while the app runs. */
class ChannelRepository {
    @JvmField val statuses = kn5<Map<String, ChannelStatus>>(emptyMap())

    /** When each fixed channel was fixed (epoch seconds). */
    @JvmField val overrides: SnapshotStateMap<String, Long> = mutableStateMapOf()

    companion object {
        private val repositories = WeakHashMap<PlaybackManager, ChannelRepository>()

        @JvmStatic
        fun of(manager: PlaybackManager): ChannelRepository = synchronized(repositories) { repositories.getOrPut(manager) { ChannelRepository() } }
    }
}

/** Today's programmes by channel key; [refreshing] while a channel is rechecked. */
class ScheduleRepository(private val manager: PlaybackManager) {
    @JvmField val schedules = kn5<Map<String, ChannelSchedule>>(emptyMap())
    @JvmField val refreshing = kn5(false)

    fun scheduleFor(id: String): ChannelSchedule {
        val channel = manager.channels.value.firstOrNull { ChannelHealth.keyOf(it) == id }
        return ChannelSchedule(channel?.let { manager.epgStore.programmes(it.id, 0) } ?: emptyList())
    }

    fun refresh(id: String) {
        schedules.value = schedules.value + (id to scheduleFor(id))
    }
}

/**
 * The diagnostics of a catalog channel: the channel and its linked sources (its family), with their checks, the
 * fixed channels, today's programmes, the transport picks and the resolution check.
 */
class ChannelViewModel(@JvmField val manager: PlaybackManager, @JvmField val channel: Channel) {
    private val schedules = ScheduleRepository(manager)

    /** Changes with each transport pick. */
    @JvmField val revision: StateFlow<Int> = manager.streamModes.revision

    fun channelRepository(): ChannelRepository = ChannelRepository.of(manager)

    fun scheduleRepository(): ScheduleRepository = schedules

    fun playbackState(): ResolutionProbe = manager.resolutionProbe.of(channel.streamUrl)

    /** The channel (MISSING when the provider's list no longer holds it) and its linked sources. */
    fun channels(): List<DiagnosedChannel> {
        val entry = manager.channels.value.firstOrNull { it.providerId == channel.providerId && it.cell() == channel.cell() }
        val family = if (entry == null) listOf(channel) else manager.familyMembers(entry)
        val providers = manager.providerStore.providerRows().associate { it["id"] to it }
        val statuses = channelRepository().statuses.value
        return family.map { member ->
            val id = ChannelHealth.keyOf(member) ?: member.name
            val status = statuses[id]
            val reading = status?.reading
            val state = when {
                entry == null -> ChannelState.MISSING
                member.streamUrl.isNullOrBlank() -> ChannelState.UNREADABLE
                else -> ChannelState.PRESENT
            }
            val provider = providers[member.providerId]
            DiagnosedChannel(
                member, id, member.name, state, provider?.get("kind") as String?, provider?.get("display_name") as String?,
                reading?.codec ?: "–", reading?.videoKbps ?: 0L, reading?.audioKbps ?: 0L, reading?.container ?: "–",
                status?.checkedAt, status?.let { it.reading != null }, catchup(member), family - member,
                manager.streamModes.modeFor(member.providerId, member.channelKey ?: ""),
            )
        }
    }

    private fun catchup(channel: Channel): CatchupInfo? {
        if (channel.archiveDays <= 0) return null
        val days = (0 until channel.archiveDays).filter { manager.epgStore.archive(channel.id, it).isNotEmpty() }
            .map { LocalDate.now().minusDays(it.toLong()) }
        return CatchupInfo(channel.archiveDays, channel.archiveType, days)
    }

    /** Reads the channel's stream again and today's programmes. */
    suspend fun recheck(channel: DiagnosedChannel) {
        val statuses = channelRepository().statuses
        schedules.refreshing.value = true
        try {
            val reading = channel.source.streamUrl?.let { StreamProbe.read(it) }
            statuses.value = statuses.value + (channel.id to ChannelStatus(Instant.now().epochSecond, reading))
            schedules.refresh(channel.id)
        } finally {
            schedules.refreshing.value = false
        }
    }
}

/** The diagnostics' texts. */
object ChannelFormatter {
    @JvmField val timestampFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm", Locale.GERMAN).withZone(ZoneId.systemDefault())

    @JvmField val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EE dd.MM.", Locale.GERMAN)

    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())

    /** Whether the last check read the stream. */
    @JvmStatic
    fun describeState(context: Context, channel: DiagnosedChannel): k04 = when (channel.reachable) {
        null -> k04("Noch nicht geprüft", Tone.MUTED)
        true -> k04("Stream lesbar", Tone.POSITIVE)
        false -> k04("Stream nicht lesbar", Tone.WARNING)
    }

    @JvmStatic
    fun describeSource(context: Context, channel: DiagnosedChannel): String? =
        channel.provider?.let { "Quelle: $it" + (channel.source.group?.let { group -> " · $group" } ?: "") }

    /** The programme on now and the next one; a line of its own when the EPG has none. */
    @JvmStatic
    fun describeSchedule(context: Context, schedule: ChannelSchedule, now: Instant): ArrayList<k04> {
        val lines = ArrayList<k04>()
        val current = schedule.programmes.firstOrNull { it.start <= now && it.end > now }
        val next = schedule.programmes.firstOrNull { it.start >= (current?.end ?: now) }
        current?.let { lines.add(k04("Jetzt: ${timeFormatter.format(it.start)}–${timeFormatter.format(it.end)} ${it.title}", Tone.POSITIVE)) }
        next?.let { lines.add(k04("Danach: ${timeFormatter.format(it.start)} ${it.title}", Tone.MUTED)) }
        if (lines.isEmpty()) lines.add(k04(context.getString(R.string.now_playing_unknown), Tone.MUTED))
        return lines
    }

    @JvmStatic
    fun describeCatchup(context: Context, catchup: CatchupInfo): String =
        "Archiv: ${catchup.depth} Tage" + (catchup.mode?.let { " ($it)" } ?: "")

    @JvmStatic
    fun describeCatchupDays(context: Context, days: List<*>): String =
        "Sendungen im Archiv: " + days.joinToString { dateFormatter.format(it as LocalDate) }

    @JvmStatic
    fun describeAlternatives(context: Context, alternatives: List<*>): String =
        "Weitere Quellen: " + alternatives.joinToString { (it as Channel).name }

    /** The last check's outcome; null before one. */
    @JvmStatic
    fun describeStatus(context: Context, status: ChannelStatus?): String? =
        status?.let { "Letzte Prüfung: " + if (it.reading != null) "Stream gelesen" else "kein Stream" }
}

/** The app's colours as the diagnostics read them: the current palette's. */
object AppTheme {
    @JvmField val localColors: CompositionLocal<AppColors> =
        compositionLocalWithComputedDefaultOf { AppColors.of(SurfacePalette.brush.currentValue as ThemePalette) }
}
