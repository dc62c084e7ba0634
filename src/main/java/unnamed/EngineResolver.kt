package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The zap path's engine choice: with [ResolveOptions.enabled], a clean HLS playlist plays in Media3, anything else in mpv. */
class EngineResolver(private val detector: HlsPlaylistDetector = HlsPlaylistDetector()) {
    suspend fun resolve(url: String, options: ResolveOptions): PlayerBackend =
        detector.detectMediaFormat(url, DetectorConfig(options.enabled))
}

class ResolveOptions(val enabled: Boolean)

/** The detector's switch: off, it leaves every URL to mpv without a request. */
class DetectorConfig(val enabled: Boolean)

/** A fetched resource's content type and body (what HttpFetch's probe gives). */
class ContentSample(val contentType: String?, val body: ByteArray)

/**
 * The detector's probe (HttpFetch kind 0): the content type from a HEAD request and the first 64 KiB
 * of [url], so a live stream that never ends is not read on; a failed request fails.
 */
suspend fun httpFetch(url: String): ContentSample =
    coroutineScope(HttpFetch(url, null, 0) as suspend CoroutineScope.() -> ContentSample)
