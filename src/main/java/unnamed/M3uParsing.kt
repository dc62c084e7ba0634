package unnamed

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Longer lines are cut here and reported. */
private const val MAX_LINE_BYTES = 65_536

/**
 * Reads an M3U playlist from [stream] (closed at the end) and emits its entries (M3uEntry) as they
 * are parsed, then one PlaylistHeader.
 */
fun M3uParser.parse(stream: InputStream): Flow<Any> = flow {
    stream.buffered().use { input ->
        val line = ByteArrayOutputStream()
        var tooLong = false
        var b = input.read()
        while (b >= 0 || line.size() > 0 || tooLong) {
            if (b >= 0 && b != '\n'.code) {
                if (line.size() < MAX_LINE_BYTES) line.write(b) else tooLong = true
                b = input.read()
                continue
            }
            parseLine(decodeLine(line.toByteArray(), tooLong))
            line.reset()
            tooLong = false
            for (entry in buildPlaylist(false).channels) emit(entry!!)
            if (b >= 0) b = input.read()
        }
    }
    emit(PlaylistHeader(builder.epgUrl, buildPlaylist(false).report))
}.flowOn(Dispatchers.IO)

private fun decodeLine(bytes: ByteArray, tooLong: Boolean): LineReadResult {
    val end = if (bytes.lastOrNull() == '\r'.code.toByte()) bytes.size - 1 else bytes.size
    val decoder = Charsets.UTF_8.newDecoder()
        .onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT)
    return try {
        LineReadResult(decoder.decode(ByteBuffer.wrap(bytes, 0, end)).toString(), tooLong, false)
    } catch (e: CharacterCodingException) {
        LineReadResult(String(bytes, 0, end, Charsets.UTF_8), tooLong, true)
    }
}
