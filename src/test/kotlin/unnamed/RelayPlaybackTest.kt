package unnamed

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvServer
import stubs.os.HostOs

/** A live channel with the relay setting on plays through the app's own HTTP reader and a pipe; off, mpv reads the URL. */
@RunWith(RobolectricTestRunner::class)
class RelayPlaybackTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: IptvServer
    private lateinit var manager: PlaybackManager

    @Before
    fun importProvider() {
        HostOs.install()
        File("src/test/resources/iptv").copyRecursively(folder.root)
        server = IptvServer.start(0, folder.root.toPath(), "anna", "geheim")
        context.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        manager = PlaybackManager(context)
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "Telefon", null, null)
        assertTrue(runBlocking { PairingImporter(manager).importPairing(payload) {} }.isSuccess)
    }

    @After
    fun stop() {
        runBlocking { manager.mpv.stop() }
        server.stop()
        HostOs.uninstall()
    }

    /** Plays the news channel as its TS stream. */
    private fun playNews(): String {
        val listed = manager.channels.value.single { it.name == "Nachrichten 24" }
        val channel = listed.copy(streamUrl = listed.streamUrl!!.replace(".m3u8", ".ts"))
        manager.playChannel(channel, true)
        val end = System.currentTimeMillis() + 10_000
        while (!(manager.mpv.fileLoaded2 && manager.mpv.playbackPosition > 0.5)) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return channel.streamUrl!!
    }

    @Test
    fun relayOnPlaysThePipe() {
        manager.relayState.value = true
        playNews()
        assertTrue(manager.mpv.currentUrl!!, manager.mpv.currentUrl!!.matches(Regex("fd://\\d+")))
        assertEquals(setOf("VLC/3.0.20 LibVLC/3.0.20"), server.streamAgents.toSet())
    }

    @Test
    fun theRelaySwitchReloadsThePlayingChannelThroughThePipe() {
        File(folder.root, "live/news.properties").writeText("repeat_seconds=60\n")
        playNews()
        // The settings' "Empfänger" switch (AdvancedDialog) turned on while the channel plays directly.
        SettingChangeTask(manager, false, 6).execute()
        await(10) { manager.mpv.currentUrl?.matches(Regex("fd://\\d+")) == true }
        assertTrue(journal(), journal().contains("{\"kind\":\"relay-mode\",\"msg\":\"Schalter an"))
    }

    @Test
    fun relayOffLoadsTheUrl() {
        val url = playNews()
        assertEquals(url, manager.mpv.currentUrl)
        assertEquals(setOf("libmpv"), server.streamAgents.toSet())
    }

    /** The player's events from now on ("[kind] text"), beside the ladder that hears them too. */
    private fun listen(): List<String> {
        val heard = CopyOnWriteArrayList<String>()
        val ladder = manager.mpv.eventListener
        manager.mpv.eventListener = { kind, text, value -> heard.add("[$kind] $text"); ladder?.invoke(kind, text, value) }
        return heard
    }

    private fun await(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun upstreamEndingEarlyIsRebuiltWhileTheRingPlaysOn() {
        // The provider answers after 300 ms and ends each answer after 8000 bytes (of 20680).
        File(folder.root, "live/news.properties").writeText("delay_ms=300\nend_after_bytes=8000\n")
        val heard = listen()
        manager.relayState.value = true
        val listed = manager.channels.value.single { it.name == "Nachrichten 24" }
        manager.playChannel(listed.copy(streamUrl = listed.streamUrl!!.replace(".m3u8", ".ts")), true)
        await(10) { server.streamAgents.size >= 3 }
        // The same URL again at once; the next answers feed the same pipe, mpv loaded once.
        val events = heard.toList()
        assertTrue(events.toString(), events.any { it.startsWith("[eof-reconnect] Server-EOF am Empfänger") })
        assertEquals(events.toString(), 1, events.count { it.startsWith("[load]") })
    }

    @Test
    fun aRebuiltConnectionInAnotherTimeBaseRestartsTheTimeline() {
        // Each answer ends after 8000 bytes, and the next one's time stamps are 1000 s on (the encoder restarted).
        File(folder.root, "live/news.properties").writeText("end_after_bytes=8000\ntimebase_seconds=1000\n")
        val heard = listen()
        manager.relayState.value = true
        val listed = manager.channels.value.single { it.name == "Nachrichten 24" }
        manager.playChannel(listed.copy(streamUrl = listed.streamUrl!!.replace(".m3u8", ".ts")), true)
        // no splice: the relay drops the new connection's packets, the player reloads softly through a new relay
        await(15) { heard.any { it.startsWith("[soft-reload-result]") } }
        val result = heard.first { it.startsWith("[soft-reload-result]") }
        assertTrue(result, result.contains("neue Zeitbasis") && !result.contains("gescheitert"))
        val restart = heard.first { it.startsWith("[timeline-restart]") }
        assertTrue(restart, Regex("\\[timeline-restart] Neue Verbindung mit anderer Zeitbasis \\(Versuch 1\\): DTS 100\\d\\.\\d+ statt \\d\\.\\d+, Δ \\+99\\d\\.\\d s .*").matches(restart))
    }

    @Test
    fun aTimelineRestartWithoutAPictureWithin5sEndsInAHardReconnect() {
        // As above, but from the second answer on the provider takes 8 s to answer: the soft reload shows no picture.
        File(folder.root, "live/news.properties").writeText("end_after_bytes=8000\ntimebase_seconds=1000\ndelay_ms=8000\ndelay_from_answer=2\n")
        val heard = listen()
        manager.relayState.value = true
        val listed = manager.channels.value.single { it.name == "Nachrichten 24" }
        manager.playChannel(listed.copy(streamUrl = listed.streamUrl!!.replace(".m3u8", ".ts")), true)
        await(30) { heard.any { it.startsWith("[reconnect] weicher Reload ohne Bild — Versuch 1/1") } }
        val result = heard.first { it.startsWith("[soft-reload-result]") }
        assertTrue(result, result.contains("neue Zeitbasis: gescheitert, kein Bild nach 5 s"))
    }

    @Test
    fun anErrorAnswerOfTheSourceIsReportedAndKept() {
        val heard = listen()
        manager.relayState.value = true
        val listed = manager.channels.value.single { it.name == "Nachrichten 24" }
        manager.playChannel(listed.copy(streamUrl = listed.streamUrl!!.replace(Regex("\\d+\\.m3u8$"), "999.ts")), true)
        await(10) { heard.any { it.startsWith("[relay-connect]") } }
        val answer = heard.first { it.startsWith("[relay-connect]") }
        assertTrue(answer, Regex("\\[relay-connect] .*/999\\.ts: HTTP 404, text/plain nach \\d\\.\\d\\d s, UA VLC/3\\.0\\.20 LibVLC/3\\.0\\.20").matches(answer))
        assertEquals(404, manager.mpv.lastHttpStatus)
    }

    @Test
    fun aStreamJoinedMidPictureStartsAtItsNextKeyframe() {
        // The provider's stream begins 0.2 s into the file, inside the first picture group, and goes on.
        File(folder.root, "live/news.properties").writeText("join_seconds=0.2\nrepeat_seconds=20\n")
        val heard = listen()
        manager.relayState.value = true
        playNews()
        val start = heard.single { it.startsWith("[relay-start]") }
        val dropped = Regex("\\[relay-start] Startanker im Empfänger: erstes Bild KEYFRAME \\(IN_ACCESS_UNIT\\), (\\d+) Pakete davor verworfen \\(S57\\)")
            .matchEntire(start)
        assertTrue(start, dropped != null && dropped.groupValues[1].toInt() > 0)
    }

    @Test
    fun stalledUpstreamIsRebuilt() {
        // After its file the provider sends nothing more but keeps the connection open.
        File(folder.root, "live/news.properties").writeText("stall_seconds=30\n")
        val heard = listen()
        manager.relayState.value = true
        playNews()
        await(15) { heard.any { it.startsWith("[relay-stall]") } && server.streamAgents.size >= 2 }
    }

    @Test
    fun upstreamThatKeepsEndingFailsOverToAnotherSourceOfTheFamily() {
        // One family: the news channel and, as its other source, the sport stream; the news stream ends after 8000 bytes every time.
        File(folder.root, "live/news.properties").writeText("end_after_bytes=8000\n")
        val family = "user:nachrichten 24"
        val byName = manager.channels.value.associateBy { it.name }
        val listed = byName.getValue("Nachrichten 24")
        val news = listed.copy(streamUrl = listed.streamUrl!!.replace(".m3u8", ".ts"), familyOverride = family)
        val other = byName.getValue("Sport Eins").let { it.copy(streamUrl = it.streamUrl!!.replace(".m3u8", ".ts"), familyOverride = family) }
        manager.channelsState.value = manager.channels.value.map { if (it.name == news.name) news else if (it.name == other.name) other else it }
        manager.relayState.value = true
        manager.playChannel(news, true)
        await(15) { manager.currentChannel == other && manager.mpv.currentUrl?.startsWith("fd://") == true }
        manager.journal.flush()
        val journal = File(context.filesDir, "logs/playback-journal.jsonl").readText()
        assertTrue(journal, journal.contains("{\"kind\":\"source-fallback\",\"msg\":\"Nachrichten 24"))
    }

    @Test
    fun relayOnHlsFeedsThePlaylistsSegmentsIntoThePipe() {
        val heard = listen()
        manager.relayState.value = true
        val hls = manager.channels.value.single { it.name == "Nachrichten 24" }
        manager.playChannel(hls, true)
        await(10) { manager.mpv.fileLoaded2 && heard.any { it.startsWith("[relay-disconnect] HLS: Ende der Playlist") } }
        assertTrue(manager.mpv.currentUrl!!, manager.mpv.currentUrl!!.matches(Regex("fd://\\d+")))
        // The master playlist, its variant's media playlist and the one segment, all asked for by the relay.
        assertEquals(List(3) { "VLC/3.0.20 LibVLC/3.0.20" }, server.streamAgents.toList())
    }

    private fun journal(): String {
        manager.journal.flush()
        return File(context.filesDir, "logs/playback-journal.jsonl").readText()
    }

    @Test
    fun failoverProbesTheFamilysSourcesUntilOnePlaysSteadily() {
        // The news stream ends after 8000 bytes every time; of its family, "Sport Zwei" (as near in quality) has no
        // stream (404), "Sport Eins" (one tier lower) goes on.
        File(folder.root, "live/news.properties").writeText("end_after_bytes=8000\n")
        File(folder.root, "live/sport.properties").writeText("repeat_seconds=60\n")
        val family = "user:nachrichten 24"
        val byName = manager.channels.value.associateBy { it.name }
        fun member(name: String, quality: String) =
            byName.getValue(name).let { it.copy(streamUrl = it.streamUrl!!.replace(".m3u8", ".ts"), qualityLabel = quality, familyOverride = family) }
        val news = member("Nachrichten 24", "FHD")
        val dead = member("Sport Zwei", "FHD")
        val good = member("Sport Eins", "HD")
        val members = listOf(news, dead, good).associateBy { it.name }
        manager.channelsState.value = manager.channels.value.map { members[it.name] ?: it }
        manager.relayState.value = true
        manager.playChannel(news, true)
        await(40) { journal().contains("{\"kind\":\"source-probe\",\"msg\":\"Sport Eins (Panel): trägt nach") }
        val journal = journal()
        assertTrue(journal, journal.contains("{\"kind\":\"source-probe\",\"msg\":\"Sport Zwei (Panel): ohne Wirkung nach"))
        assertEquals(good, manager.currentChannel)
    }
}
