package unnamed

import java.io.Closeable
import java.io.InputStream

/** An HTTP answer whose body is read once; close() ends the connection (the body is HttpFetch's DisconnectingStream). */
class ApiResponse(val code: Int, private val body: InputStream?) : Closeable {
    @Throws(java.io.IOException::class)
    fun readBytes(): ByteArray = body?.readBytes() ?: ByteArray(0)

    override fun close() {
        body?.close()
    }
}
