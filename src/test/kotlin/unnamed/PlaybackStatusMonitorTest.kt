/*
 * Serves a live stream from a raw ServerSocket on loopback. Each accepted request gets the headers
 * and the whole news.ts file once, and its socket is then kept open without sending more data.
 * Every connection is queued, so the test can see that MpvPlayer, after its first connection
 * stalls, opens a second one within 45 s.
 */
package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaybackStatusMonitorTest {
    /** A server that sends a moment of stream and then goes silent: after 15 s of underrun the monitor reloads. */
    @Test
    fun underrunOnDirectPathReloads() {
        // Port 0 picks a free port, with a backlog of 10 on the loopback address.
        val server = ServerSocket(0, 10, InetAddress.getLoopbackAddress())
        val connections = LinkedBlockingQueue<Socket>()
        val ts = File("src/test/resources/iptv/live/news.ts").readBytes()
        thread(isDaemon = true) {
            while (!server.isClosed) {
                // accept() throws once the server is closed; getOrNull then yields null and the
                // loop ends.
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                // Reads the request headers up to the blank line, then ignores them.
                socket.getInputStream().bufferedReader().let { r -> while (r.readLine().orEmpty().isNotEmpty()) Unit }
                socket.getOutputStream().apply { write("HTTP/1.0 200 OK\r\nContent-Type: video/mp2t\r\n\r\n".toByteArray()); write(ts); flush() }
                // The socket is queued and left open, so the player sees a silent connection
                // rather than an end of stream.
                connections.add(socket)
            }
        }
        val url = "http://127.0.0.1:${server.localPort}/live.ts"
        val player = MpvPlayer()
        try {
            runBlocking { player.play(PlaybackSource(url, null)) }
            assertNotNull(connections.poll(10, TimeUnit.SECONDS))
            // the second connection is the monitor's reload
            assertNotNull(connections.poll(45, TimeUnit.SECONDS))
        } finally {
            runBlocking { player.stop() }
            server.close()
        }
    }
}
