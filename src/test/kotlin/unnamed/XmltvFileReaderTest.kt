/*
 * Tests XmltvFileReader.parseXmlFile on a guide fetched from a local IptvServer's xmltv.php. The
 * guide is saved gzipped in one test and with a broken closing tag in the other. `read` passes an
 * XmltvHandler whose callback collects each batch. It then appends the handler's final buildResult
 * and returns the parse error with all batches. Channels arrive in each batch's items as TrackRef
 * and programmes in its extras as Track. The broken guide must give the programmes before the
 * damage and an error naming a line and the resume position.
 */
package unnamed

import java.io.File
import java.net.URL
import java.nio.file.Path
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.zip.GZIPOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.iptv.IptvServer

class XmltvFileReaderTest {
    /**
     * The server runs only for the fetch; the guide's bytes are kept.
     */
    private fun servedGuide(): ByteArray {
        val server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")
        try {
            return URL(server.baseUrl() + "/xmltv.php?username=anna&password=geheim").readBytes()
        } finally {
            server.stop()
        }
    }

    private fun read(file: File, gzipped: Boolean): Pair<AlertDialogBuilder?, List<ResultBundle>> {
        val batches = ArrayList<ResultBundle>()
        val handler = XmltvHandler(1000) { batches += it }
        val error = XmltvFileReader.parseXmlFile(file, handler, MatchState(), 0, gzipped)
        // Adds what the handler still holds after the last callback, so no trailing items are
        // lost.
        batches += handler.buildResult()
        return error to batches
    }

    @Test
    fun readsChannelsAndProgrammesFromGzippedGuide() {
        val file = File.createTempFile("epg", ".xml.gz").apply { deleteOnExit() }
        GZIPOutputStream(file.outputStream()).use { it.write(servedGuide()) }
        assertTrue(XmltvFileReader.isGzipFile(file))
        val (error, batches) = read(file, true)
        assertNull(error)
        val channels = batches.flatMap { it.items }.map { (it as TrackRef).id to it.displayName }
        assertEquals("nachrichten24.de" to "Nachrichten 24", channels[0])
        val programmes = batches.flatMap { it.extras }.map { it as Track }
        val reportage = programmes.first { it.title == "Reportage" }
        // Expected times are relative to the current hour: "Reportage" starts at the top of this
        // hour and ends 3600 s later.
        val hour = Instant.now().truncatedTo(ChronoUnit.HOURS)
        assertEquals(listOf<Any?>("nachrichten24.de", hour, hour.plusSeconds(3600), "Folge 4", "Nachrichten", 1, 4),
            listOf(reportage.id, reportage.start, reportage.end, reportage.subtitle, reportage.category, reportage.season, reportage.episode))
    }

    @Test
    fun brokenProgrammeGivesLineAndResumePosition() {
        // Breaks the closing tag of the first "Nachrichten" title. Only "Morgenmagazin", which
        // comes before it, is expected to be parsed.
        val guide = String(servedGuide()).replaceFirst("<title lang=\"de\">Nachrichten</title>", "<title lang=\"de\">Nachrichten</titel>")
        val file = File.createTempFile("epg", ".xml").apply { deleteOnExit(); writeText(guide) }
        val (error, batches) = read(file, false)
        assertEquals(listOf("Morgenmagazin"), batches.flatMap { it.extras }.map { (it as Track).title })
        assertTrue((error!!.message as String).startsWith("Zeile "))
        // resumes at the broken (second) programme
        assertEquals(guide.indexOf("<programme", guide.indexOf("<programme") + 1), error.position)
    }
}
