package unnamed

import androidx.media3.container.NalUnitUtil
import java.io.ByteArrayOutputStream
import java.net.URI
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What a short read of a channel's stream finds: the video codec, the video and audio bitrates (kbit/s), the
 * container ("MPEG-TS", "HLS") and the picture size (null when no SPS was read).
 */
class StreamReading(
    @JvmField val codec: String,
    @JvmField val videoKbps: Long,
    @JvmField val audioKbps: Long,
    @JvmField val container: String,
    @JvmField val size: VideoSize?,
)

object StreamProbe {
    /** At most this many bytes, this much stream time (s) and this much wall time (ms) are read. */
    private const val MAX_BYTES = 1 shl 20
    private const val MAX_SECONDS = 3.0
    private const val MAX_MILLIS = 5000L

    /** Reads a few seconds of the stream at [url]; null when it can't be opened or read as a stream. */
    suspend fun read(url: String): StreamReading? = withContext(Dispatchers.IO) {
        try {
            val hls = HlsSegmentFeed.isPlaylistUrl(url)
            val parser = TsStreamParser()
            val data = fetch(if (hls) firstSegment(url) ?: return@withContext null else url, parser) ?: return@withContext null
            parser.detectFormat()
            if (parser.syncValid != true) return@withContext null
            val videoPid = parser.videoPid
            val audioKbps = parser.ptsTrackers.keys.filter { it != videoPid }.sumOf { kbps(parser, it) }
            if (videoPid == null && audioKbps == 0L) return@withContext null
            val codec = when (parser.videoStreamType) {
                null -> "—"
                1, 2 -> "mpeg2video"
                0x1b -> "h264"
                0x24 -> "hevc"
                else -> "0x%02x".format(parser.videoStreamType)
            }
            StreamReading(
                ActivityMetadata.codecLabel(codec), kbps(parser, videoPid), audioKbps, if (hls) "HLS" else "MPEG-TS",
                videoPid?.let { pictureSize(elementaryStream(data, it), parser.videoStreamType == 0x24) },
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /** The bytes of one PID over the span of its time stamps, in kbit/s; 0 without a span. */
    private fun kbps(parser: TsStreamParser, pid: Any?): Long {
        val tracker = parser.ptsTrackers[pid] as TimestampTracker? ?: return 0
        val seconds = (tracker.last!! - tracker.first!!) / 90000.0
        val packets = (parser.pidStats[pid] as PesEntry?)?.packets ?: 0
        return if (seconds > 0) (packets * 188 * 8 / seconds / 1000).toLong() else 0
    }

    /** The first segment of an HLS playlist (a master playlist's first variant is followed); null when none. */
    private suspend fun firstSegment(url: String): String? {
        val master = HttpClient.get(url).use { if (it.code in 200..299) String(it.readBytes()) else return null }
        val mediaUrl = HlsSegmentFeed.variantOf(url, master)
        val text = if (mediaUrl == url) master else HttpClient.get(mediaUrl).use { if (it.code in 200..299) String(it.readBytes()) else return null }
        val segment = text.lines().map { it.trim() }.firstOrNull { it.isNotEmpty() && !it.startsWith("#") } ?: return null
        return URI.create(mediaUrl).resolve(segment).toString()
    }

    /**
     * The start of the stream at [url] (the app's GET, HttpFetch kind 1), fed to [parser] up to the limits; null for
     * a status outside 2xx.
     */
    private suspend fun fetch(url: String, parser: TsStreamParser): ByteArray? {
        val response = coroutineScope(HttpFetch(url, null, 1) as suspend CoroutineScope.() -> HttpResponse)
        response.body.use { input ->
            if (response.code !in 200..299) return null
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(65536)
            val until = System.currentTimeMillis() + MAX_MILLIS
            while (out.size() < MAX_BYTES && System.currentTimeMillis() < until && (parser.duration ?: 0.0) < MAX_SECONDS) {
                val n = input.read(buffer)
                if (n < 0) break
                out.write(buffer, 0, n)
                parser.feed(buffer.copyOf(n))
            }
            return out.toByteArray()
        }
    }

    /** The payloads of [pid]'s packets in [data], PES headers left out: the video's NAL units. */
    private fun elementaryStream(data: ByteArray, pid: Int): ByteArray {
        val out = ByteArrayOutputStream()
        var offset = (0 until minOf(188, data.size)).firstOrNull { data[it].toInt() == 0x47 } ?: return ByteArray(0)
        while (offset + 188 <= data.size) {
            val packetPid = (data[offset + 1].toInt() and 0x1f) shl 8 or (data[offset + 2].toInt() and 0xff)
            val flags = data[offset + 3].toInt()
            var start = offset + 4 + if (flags and 0x20 != 0) 1 + (data[offset + 4].toInt() and 0xff) else 0
            if (data[offset].toInt() == 0x47 && packetPid == pid && flags and 0x10 != 0 && start < offset + 188) {
                if (data[offset + 1].toInt() and 0x40 != 0 && start + 9 <= offset + 188) start += 9 + (data[start + 8].toInt() and 0xff)
                if (start < offset + 188) out.write(data, start, offset + 188 - start)
            }
            offset += 188
        }
        return out.toByteArray()
    }

    /** The picture size of the first sequence parameter set (H.264 NAL type 7, HEVC 33) in [stream]; null when none. */
    private fun pictureSize(stream: ByteArray, hevc: Boolean): VideoSize? {
        var start = NalUnitUtil.findNalUnit(stream, 0, stream.size, BooleanArray(3))
        while (start < stream.size) {
            val end = NalUnitUtil.findNalUnit(stream, start + 3, stream.size, BooleanArray(3))
            val type = if (hevc) stream[start + 3].toInt() shr 1 and 0x3f else stream[start + 3].toInt() and 0x1f
            try {
                if (hevc && type == 33) return NalUnitUtil.parseH265SpsNalUnit(stream, start + 3, end, null).let { VideoSize(it.width, it.height) }
                if (!hevc && type == 7) return NalUnitUtil.parseSpsNalUnit(stream, start + 3, end).let { VideoSize(it.width, it.height) }
            } catch (e: RuntimeException) {
                return null
            }
            start = end
        }
        return null
    }
}

/**
 * The diagnostics' resolution check ("Auflösung prüfen"): while [probing], a short test of the channel's stream
 * gives [probedSize]; [lastSize] is the size the player last reported.
 */
class ResolutionProbe(private val scope: CoroutineScope, val lastSize: StateFlow<VideoSize?>) {
    val probing: StateFlow<Boolean> = MutableStateFlow(false)
    val probedSize: StateFlow<VideoSize?> = MutableStateFlow(null)
    private var job: Job? = null
    private val probes = HashMap<String?, ResolutionProbe>()

    /** The check of the stream at [url] alone: a channel shows its own last size or none, never another's. */
    fun of(url: String?): ResolutionProbe = probes.getOrPut(url) { ResolutionProbe(scope, MutableStateFlow(null)) }

    fun start(url: String) {
        job?.cancel()
        (probing as MutableStateFlow).value = true
        (probedSize as MutableStateFlow).value = null
        job = scope.launch { probedSize.value = StreamProbe.read(url)?.size }
    }

    fun stop() {
        job?.cancel()
        (probing as MutableStateFlow).value = false
    }
}
