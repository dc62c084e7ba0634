package unnamed

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CoroutineDispatcher

/** An EPG source: a provider's own epg_url, or its xmltv.php; null when it has neither. */
data class ChannelSource(val id: String, val name: String, val url: String?)

/** Waits before the 1st, 2nd and 3rd and later retry of a failed source. */
val FIXED_RETRY_INTERVAL: List<Duration> = listOf(Duration.ofMinutes(15), Duration.ofHours(1), Duration.ofHours(3))

/** Programmes that ended before the start of the day a week back are removed, once a day. */
object CleanupPolicy {
    val INTERVAL: Duration = Duration.ofHours(24)

    fun cutoff(now: Instant, zone: ZoneId): Instant =
        now.atZone(zone).toLocalDate().minusDays(7).atStartOfDay(zone).toInstant()
}

/**
 * The channels the EPG is kept for: their tvg ids ([urls]) and, for channels without one, their
 * names ([notIptv]), matched against the XMLTV display names.
 */
class BitrateEstimator(val urls: List<String>, val notIptv: List<String?>) {
    private val ids = urls.associateBy { it.lowercase() }
    private val names = notIptv.filterNotNull().map { it.lowercase() }.toSet()

    /** The tvg id to store a programme of the XMLTV channel under, or null when no channel wants it. */
    fun match(channelId: String, displayName: String?): String? =
        ids[channelId.lowercase()] ?: channelId.takeIf { displayName != null && displayName.lowercase() in names }
}

/** Runs imports on [executor] under [name]. */
class Scheduler2(private val executor: CoroutineDispatcher, val name: String) {
    fun dispatcher(): CoroutineDispatcher = executor
}

/** What an EPG import needs: the database, a folder for the download and the scheduler it runs on. */
class ServiceHub(val database: ConnectionPool, val cacheDir: File, val scheduler: Scheduler2)

class EpgImportStats(val channels: Int, val skipped: Int, val recoveries: Int, val errors: List<String>)

class EpgImportResult(
    val stats: EpgImportStats,
    val written: Int,
    val filtered: Int,
    val removed: Int,
    val duration: Duration,
)

private const val MAX_RESUMES = 5

/**
 * Downloads the XMLTV guide at [url] (plain or gzip), writes its programmes into epg_programme
 * (a programme replaces the one of the same channel and start) and its channel names into
 * epg_channel, then removes programmes older than [CleanupPolicy]. With [channels], only
 * programmes of those channels are kept. After a parse error it resumes at the next programme,
 * at most [MAX_RESUMES] times.
 */
fun importSource(hub: ServiceHub, url: String, channels: BitrateEstimator?): EpgImportResult {
    val started = System.nanoTime()
    val file = File.createTempFile("epg", ".xml", hub.cacheDir.apply { mkdirs() })
    try {
        download(url, file)
        var written = 0
        var filtered = 0
        var skipped = 0
        val names = HashMap<String, String?>()
        val handler = XmltvHandler(500) { batch ->
            val guideChannels = batch.items.map { it as TrackRef }
            guideChannels.forEach { names[it.id] = it.displayName }
            hub.database.write { db ->
                for (channel in guideChannels) {
                    db.execute(
                        "INSERT INTO epg_channel (tvg_id, display_name) VALUES (?, ?)\n" +
                            "ON CONFLICT(tvg_id) DO UPDATE SET display_name = excluded.display_name",
                        listOf(channel.id, channel.displayName),
                    )
                }
                for (programme in batch.extras.map { it as Track }) {
                    val tvgId = if (channels == null) programme.id else channels.match(programme.id, names[programme.id])
                    val end = programme.end
                    when {
                        tvgId == null -> filtered++
                        end == null -> skipped++
                        else -> {
                            val start = programme.start.epochSecond
                            db.execute("DELETE FROM epg_programme WHERE tvg_id = ? AND starts_at = ?", listOf(tvgId, start))
                            db.execute(
                                "INSERT INTO epg_programme (tvg_id, starts_at, ends_at, title, subtitle, description, category, season, episode, icon_url)\n" +
                                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                listOf(
                                    tvgId, start, end.epochSecond, programme.title, programme.subtitle, programme.description,
                                    programme.category, programme.season, programme.episode, programme.imageUrl,
                                ),
                            )
                            written++
                        }
                    }
                }
            }
        }
        val gzipped = XmltvFileReader.isGzipFile(file)
        val errors = ArrayList<String>()
        var position = 0
        while (true) {
            val matches = MatchState()
            val error = XmltvFileReader.parseXmlFile(file, handler, matches, position, gzipped) ?: break
            val text = error.message as String
            // A resume at the programme that failed would fail again: go on at the next one.
            val next = matches.matches.map { (it as Number).toInt() }.firstOrNull { it > maxOf(position, error.position) }
                ?: error.position.takeIf { it > position }
            if (next == null && handler.stats.programmeCount == 0) throw XmltvParseException(text)
            if (errors.size == MAX_RESUMES) throw ResumeLimitException(handler.stats.programmeCount, text)
            errors += text
            position = next ?: break
        }
        handler.listener.onBatch(handler.buildResult())
        if (handler.stats.programmeCount == 0) throw NoProgrammesException()
        val cutoff = CleanupPolicy.cutoff(Instant.now(), ZoneId.systemDefault()).epochSecond
        val removed = hub.database.write { db ->
            db.execute("DELETE FROM epg_programme WHERE ends_at < ?", listOf(cutoff))
            db.changes().toInt()
        }
        val stats = handler.stats
        return EpgImportResult(
            EpgImportStats(stats.channelCount, stats.skippedCount + skipped, errors.size, errors),
            written, filtered, removed, Duration.ofNanos(System.nanoTime() - started),
        )
    } finally {
        file.delete()
    }
}

/** Copies [url] (http or file) into [file]; an HTTP status other than 2xx is an [EpgHttpException]. */
private fun download(url: String, file: File) {
    val connection = URL(url).openConnection()
    connection.connectTimeout = 15_000
    connection.readTimeout = 30_000
    if (connection is HttpURLConnection) {
        connection.instanceFollowRedirects = true
        val status = connection.responseCode
        if (status !in 200..299) {
            connection.disconnect()
            throw EpgHttpException(status)
        }
    }
    connection.getInputStream().use { input -> file.outputStream().use { input.copyTo(it) } }
}
