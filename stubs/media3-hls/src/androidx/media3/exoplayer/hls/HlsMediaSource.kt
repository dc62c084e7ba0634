/*
 * Stand-in for media3's HLS module (androidx.media3:media3-exoplayer-hls), which is not served here: only what
 * the app's Media3Player calls. The playlist (a media playlist, or a master playlist's first variant) is read,
 * its segments (with the EXT-X-MAP init segment first) are handed on one after another as one stream, and
 * ExoPlayer's own extractors (TS, fragmented MP4) read it through a ProgressiveMediaSource. A live playlist
 * (no EXT-X-ENDLIST) is read again for new segments once the known ones are used up.
 */
package androidx.media3.exoplayer.hls

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.BaseDataSource
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSourceUtil
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory

class HlsMediaSource private constructor() {
    class Factory(private val dataSourceFactory: DataSource.Factory) {
        fun createMediaSource(mediaItem: MediaItem): MediaSource =
            ProgressiveMediaSource.Factory({ SegmentStream(dataSourceFactory.createDataSource()) }, DefaultExtractorsFactory())
                .createMediaSource(mediaItem)
    }

    /** The playlist's segments read one after another through [upstream]. */
    private class SegmentStream(private val upstream: DataSource) : BaseDataSource(true) {
        private var playlist: Uri? = null
        private val pending = ArrayDeque<Uri>()
        private var lastSequence = -1L
        private var ended = false
        private var targetSeconds = 2L
        private var segmentOpen = false

        override fun open(dataSpec: DataSpec): Long {
            transferInitializing(dataSpec)
            var uri = dataSpec.uri
            var text = fetch(uri)
            if (text.contains("#EXT-X-STREAM-INF")) {
                val variant = text.lines().dropWhile { !it.startsWith("#EXT-X-STREAM-INF") }.drop(1).first { it.isNotBlank() && !it.startsWith("#") }
                uri = resolve(uri, variant.trim())
                text = fetch(uri)
            }
            playlist = uri
            read(text, true)
            transferStarted(dataSpec)
            return C.LENGTH_UNSET.toLong()
        }

        /** Takes the playlist's segments newer than the last one queued; the init segment only the first time. */
        private fun read(text: String, first: Boolean) {
            var sequence = 0L
            for (raw in text.lines()) {
                val line = raw.trim()
                when {
                    line.startsWith("#EXT-X-MEDIA-SEQUENCE:") -> sequence = line.substringAfter(':').toLong()
                    line.startsWith("#EXT-X-TARGETDURATION:") -> targetSeconds = line.substringAfter(':').toLong()
                    line.startsWith("#EXT-X-ENDLIST") -> ended = true
                    line.startsWith("#EXT-X-MAP:") && first ->
                        pending.addLast(resolve(playlist!!, line.substringAfter("URI=\"").substringBefore('"')))
                    line.isNotEmpty() && !line.startsWith("#") -> {
                        if (sequence > lastSequence) {
                            pending.addLast(resolve(playlist!!, line))
                            lastSequence = sequence
                        }
                        sequence++
                    }
                }
            }
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            if (length == 0) return 0
            while (true) {
                if (segmentOpen) {
                    val n = upstream.read(buffer, offset, length)
                    if (n != C.RESULT_END_OF_INPUT) {
                        bytesTransferred(n)
                        return n
                    }
                    upstream.close()
                    segmentOpen = false
                }
                val next = pending.removeFirstOrNull()
                if (next != null) {
                    upstream.open(DataSpec(next))
                    segmentOpen = true
                } else if (ended) {
                    return C.RESULT_END_OF_INPUT
                } else {
                    Thread.sleep(targetSeconds * 500)
                    read(fetch(playlist!!), false)
                }
            }
        }

        private fun fetch(uri: Uri): String {
            try {
                upstream.open(DataSpec(uri))
                return String(DataSourceUtil.readToEnd(upstream))
            } finally {
                upstream.close()
            }
        }

        private fun resolve(base: Uri, reference: String): Uri = Uri.parse(java.net.URI(base.toString()).resolve(reference).toString())

        override fun getUri(): Uri? = playlist

        override fun close() {
            if (segmentOpen) upstream.close()
            segmentOpen = false
            if (playlist != null) {
                playlist = null
                transferEnded()
            }
        }
    }
}
