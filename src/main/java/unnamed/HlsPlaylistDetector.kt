/*
 * Chooses a playback backend for a URL by fetching it on the IO dispatcher and inspecting the
 * response. MEDIA3 is returned only when the response looks like HLS, by a ".m3u8" path or an
 * "mpegurl" content type, and its body passes the text check in the companion. A disabled config,
 * a failed fetch or a failed check all give MPV.
 */
package unnamed

import java.net.URI
import java.nio.charset.Charset
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HlsPlaylistDetector {
    suspend fun detectMediaFormat(
        url: String,
        config: DetectorConfig
    ): PlayerBackend {
        if (!config.enabled) return PlayerBackend.MPV
        val fetched = runCatching {
            withContext(Dispatchers.IO) { httpFetch(url) }
        }.getOrNull() ?: return PlayerBackend.MPV
        val path = runCatching { URI(url).path.orEmpty() }.getOrElse {
            url.substringBefore('?').substringBefore('#')
        }.lowercase(Locale.ROOT)
        return if (
            (path.endsWith(".m3u8") || fetched.contentType?.lowercase(Locale.ROOT)?.contains("mpegurl") == true) &&
            detectForMedia3Hls(fetched.body)
        ) PlayerBackend.MEDIA3 else PlayerBackend.MPV
    }

    companion object {
        private fun detectForMedia3Hls(body: ByteArray): Boolean {
            if (body.isEmpty()) return false
            fun s(x: Charset): String? = runCatching { String(body, x) }.getOrNull()
            val t = s(Charsets.UTF_8)
                ?: runCatching { String(body, Charset.forName("windows-1252")) }.getOrNull()
                ?: return false
            return if (t.startsWith("#EXTM3U")) {
                val p = t.lowercase(Locale.ROOT)
                // Any mention of ac-3, ec-3, mp2v or mpeg2 anywhere in the text rejects the
                // playlist. Otherwise a master playlist (one with #ext-x-stream-inf) must declare
                // codecs=. A media playlist must have #extinf and reference .m4s or .mp4 segments.
                if (
                    listOf(
                        "ac-3",
                        "ec-3",
                        "mp2v",
                        "mpeg2"
                    ).any(p::contains)
                ) false
                else if (p.contains("#ext-x-stream-inf")) p.contains("codecs=") else {
                    p.contains("#extinf") && (p.contains(".m4s") || p.contains(".mp4"))
                }
            } else false
        }
    }
}
