package unnamed

import java.net.URL
import java.nio.file.Path
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.iptv.IptvServer

class M3uParserTest {
    @Test
    fun parsesServedPlaylistWithGroupsAndGuideUrl() = runBlocking {
        val server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")
        try {
            val items = M3uParser().parse(URL(server.baseUrl() + "/get.php?username=anna&password=geheim").openStream()).toList()
            val entries = items.filterIsInstance<M3uEntry>()
            assertEquals(listOf("Nachrichten", "Nachrichten", "Sport", "Sport"), entries.map { it.groupTitle })
            assertEquals(3, entries[0].catchupDays)
            assertEquals("sporteins.de", entries[2].tvgId)
            val header = items.last() as PlaylistHeader
            assertEquals(server.baseUrl() + "/xmltv.php?username=anna&password=geheim", header.epgUrl)
            assertEquals(4, header.report.entryCount)
        } finally {
            server.stop()
        }
    }

    @Test
    fun reportsBrokenLinesAndKeepsGroupsAndOptions() = runBlocking {
        val text = """
            #EXTM3U x-tvg-url="http://a.example/epg.xml, http://b.example/epg.xml"
            http://orphan.example/1.ts
            #EXTINF:-1 tvg-name="Erster",
            #EXTGRP:Kino
            #EXTINF:-1 tvg-name="A, B" radio="YES",Zweiter
            #EXTVLCOPT:http-user-agent=Test/1
            http://host.example/2.ts
            #EXTINF:-1,Dritter
            kein-url
        """.trimIndent()
        val items = M3uParser().parse(text.byteInputStream()).toList()
        val entry = items.filterIsInstance<M3uEntry>().single()
        assertEquals(listOf("Zweiter", "Kino", "A, B", "Test/1", "true"),
            listOf(entry.name, entry.groupTitle, entry.tvgName, entry.userAgent, entry.isRadio.toString()))
        val report = (items.last() as PlaylistHeader).report
        assertEquals("http://a.example/epg.xml", report.epgUrl)
        assertEquals(mapOf(ParseError.OrphanURL to 1, ParseError.MissingURL to 1, ParseError.InvalidURL to 1), report.issueCounts)
    }
}
