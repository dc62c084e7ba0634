package unnamed

import java.net.HttpURLConnection
import java.net.URL

/** The zap path's engine choice: with [ResolveOptions.enabled], a clean HLS playlist plays in Media3, anything else in mpv. */
class EngineResolver(private val detector: HlsPlaylistDetector = HlsPlaylistDetector()) {
    suspend fun resolve(url: String, options: ResolveOptions): PlayerBackend =
        detector.detectMediaFormat(url, DetectorConfig(options.enabled))
}

class ResolveOptions(val enabled: Boolean)

/** The detector's switch: off, it leaves every URL to mpv without a request. */
class DetectorConfig(val enabled: Boolean)

/** A fetched resource's content type and body (what HttpFetch's probe, held out, gives as well). */
class ContentSample(val contentType: String?, val body: ByteArray)

/** GET [url] (blocking); a status of 400 or more fails. */
fun httpFetch(url: String): ContentSample {
    val connection = URL(url).openConnection() as HttpURLConnection
    connection.connectTimeout = 5_000
    connection.readTimeout = 5_000
    try {
        if (connection.responseCode >= 400) error("HTTP ${connection.responseCode}")
        return ContentSample(connection.contentType, connection.inputStream.use { it.readBytes() })
    } finally {
        connection.disconnect()
    }
}
