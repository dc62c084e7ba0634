/*
 * Tests UrlDownloader against a JDK HttpServer that streams 188-byte packets with no end. The
 * first test records until at least ten packets are written, stops, and checks the stopped state
 * and that the file length equals the reported byte count. The second test puts a regular file
 * where the target's parent folder would be, so start must throw. The server takes a free port and
 * is stopped after each test.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class UrlDownloaderTest {
    @get:Rule
    val folder = TemporaryFolder()

    // A live stream: 188-byte packets until the client goes away.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Length 0 in sendResponseHeaders sends a chunked body of any length. runCatching absorbs
        // the write error when the client disconnects.
        createContext("/live.ts") { exchange ->
            exchange.sendResponseHeaders(200, 0)
            runCatching { exchange.responseBody.use { out -> while (true) { out.write(ByteArray(188) { 0x47 }); out.flush(); Thread.sleep(5) } } }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun recordsIntoTheFolderUntilStopped() {
        val file = File(folder.root, "Aufnahmen/show.ts")
        val downloader = UrlDownloader("http://127.0.0.1:${server.address.port}/live.ts", file)
        downloader.start()
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 20 ms until 188 × 10 = 1880 bytes are written or 5 s pass.
        while (downloader.bytesWritten.get() < 188 * 10 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        downloader.stop()
        val written = downloader.bytesWritten.get()
        assertTrue(written >= 188 * 10)
        assertEquals(StoppedState, downloader.state)
        Thread.sleep(100)
        // The file length is compared after a short pause with the count read right after stop.
        // They must be equal: every counted byte reached the file and none were added later.
        assertEquals(written, file.length())
    }

    @Test
    fun unwritableTargetFailsAtStart() {
        // A regular file named "Aufnahmen", so "Aufnahmen/show.ts" cannot be created.
        val blocker = folder.newFile("Aufnahmen")
        try {
            UrlDownloader("http://127.0.0.1:${server.address.port}/live.ts", File(blocker, "show.ts")).start()
            fail()
        } catch (e: Exception) {
            // Either the downloader's own message or any IOException counts as the expected
            // failure.
            assertTrue(e.message!!.startsWith("Aufnahmedatei nicht anlegbar") || e is java.io.IOException)
        }
    }
}
