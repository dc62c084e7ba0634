package unnamed

import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** How many entries readChunks collects before it emits a batch. */
private const val BATCH_ENTRIES = 500

/**
 * Reads an M3U playlist from [stream] (closed at the end) and emits its entries (M3uEntry) as they
 * are parsed, then one PlaylistHeader: [readChunks] reads and parses it in batches.
 */
fun M3uParser.parse(stream: InputStream): Flow<Any> = flow {
    var report = PlaylistBuilder()
    stream.readChunks(M3uBatchSize(BATCH_ENTRIES)).collect { batch ->
        for (entry in batch.channels) emit(entry!!)
        report = batch.report
    }
    emit(PlaylistHeader(report.epgUrl, report))
}.flowOn(Dispatchers.IO)

/** The batch size [readChunks] is given. */
class M3uBatchSize(@JvmField val batchSize: Int)

/** The bytes of the line being read. */
class LineBuffer {
    @JvmField var data = ByteArray(1024)
    @JvmField var size = 0
}

/** The line [readChunks] is reading: its bytes, and whether it was longer than it keeps. */
class LineState {
    @JvmField var buffer = LineBuffer()
    @JvmField var full = false
    @JvmField var active = false

    /** The line read so far, decoded; the state starts the next line. */
    fun flush(): LineReadResult {
        val result = decodeLine(buffer.data.copyOf(buffer.size), full)
        buffer.size = 0
        full = false
        return result
    }
}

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
