/*
 * Runs StreamProbe.read against a local IptvServer serving the test resources. It probes a TS file
 * and an HLS playlist of the same channel and expects H.264, the matching container name, positive
 * video and audio bitrates, and a 160×90 picture. A missing file and a page that is no stream must
 * both give null. Port 0 lets the system pick a free port, and the finally block stops the server
 * even when an assertion fails.
 */
package unnamed

import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.iptv.IptvServer

class StreamProbeTest {
    @Test
    fun readsCodecBitratesAndPictureSizeOfTheStreamAndItsPlaylist() = runBlocking {
        val server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")
        try {
            val live = server.baseUrl() + "/live/anna/geheim/"
            // Both URLs must give the same codec, bitrates check and size; only the container name
            // differs.
            for ((url, container) in listOf("1.ts" to "MPEG-TS", "1.m3u8" to "HLS")) {
                val reading = StreamProbe.read(live + url)!!
                assertEquals("H.264", reading.codec)
                assertEquals(container, reading.container)
                assertTrue(reading.videoKbps > 0 && reading.audioKbps > 0)
                assertEquals(160 to 90, reading.size!!.width to reading.size!!.height)
            }
            // Sport Zwei's file is missing (404), and the login page is no stream
            assertNull(StreamProbe.read(live + "4.ts"))
            assertNull(StreamProbe.read(server.baseUrl() + "/player_api.php?username=anna&password=geheim"))
        } finally {
            server.stop()
        }
    }
}
