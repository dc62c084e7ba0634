/*
 * Turns a byte stream into a Flow of playlist results. Bytes are split on '\n' into a growing line
 * buffer, and each finished line goes to an M3uParser. An intermediate buildPlaylist(false) is
 * emitted after any parsed line while the parser holds at least batchSize channels. After end of
 * stream, the trailing line is parsed and a final buildPlaylist(true) is emitted. use closes the
 * stream on every exit.
 */
package unnamed

import java.io.InputStream
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun InputStream.readChunks(listener: M3uBatchSize): Flow<ParseResult> = flow {
    this@readChunks.use { stream ->
        val line = LineState()
        line.buffer = LineBuffer()
        line.active = true
        val lines = M3uParser()
        val buffer = ByteArray(64 * 1024)
        while (true) {
            val read = stream.read(buffer)
            if (read < 0) break
            // Checking after each read lets cancellation stop parsing between 64 KiB blocks
            // instead of only at end of stream.
            currentCoroutineContext().ensureActive()
            for (i in 0 until read) {
                val byte = buffer[i]
                // A '\n' completes the current line; longer lines than 64 KiB are marked as full.
                val parsed = if (byte.toInt() == 10) {
                    line.flush()
                } else {
                    if (!line.full) {
                        val bytes = line.buffer
                        if (bytes.size >= 64 * 1024) {
                            // From here on the rest of this line's bytes are dropped, so no line
                            // keeps more than 65536 bytes.
                            line.full = true
                        } else {
                            if (bytes.size == bytes.data.size) {
                                // Capacity doubles when the array is exhausted, for example 16 to
                                // 32.
                                bytes.data = bytes.data.copyOf(bytes.data.size * 2)
                            }
                            bytes.data[bytes.size++] = byte
                        }
                    }
                    null
                }
                if (parsed != null) {
                    lines.parseLine(parsed)
                    if (lines.channels.size >= listener.batchSize) {
                        emit(lines.buildPlaylist(false))
                    }
                }
            }
        }
        // A last line without a trailing '\n' is still flushed if it is non-empty or overlong.
        val last = if (line.buffer.size == 0 && !line.full) null else line.flush()
        if (last != null) {
            lines.parseLine(last)
        }
        val pending = lines.pendingEntry
        if (pending != null) {
            // An entry still pending at end of stream never received its URL line.
            lines.builder.report(ParseError.MissingURL, pending.rawLine as String)
        }
        lines.pendingEntry = null
        emit(lines.buildPlaylist(true))
    }
}
