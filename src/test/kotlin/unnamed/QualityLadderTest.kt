package unnamed

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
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

/** The quality ladder on the running player: a draining buffer moves a channel to its family's lower variant. */
@RunWith(RobolectricTestRunner::class)
class QualityLadderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: IptvServer
    private lateinit var manager: PlaybackManager

    @Before
    fun importProvider() {
        val data = folder.root.toPath()
        File("src/test/resources/iptv").copyRecursively(data.toFile())
        server = IptvServer.start(0, data, "anna", "geheim")
        context.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true)
            .putString("playback.ladderModeStored", "voll").commit()
        manager = PlaybackManager(context)
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "Telefon", null, null)
        assertTrue(runBlocking { PairingImporter(manager).importPairing(payload) {} }.isSuccess)
    }

    @After
    fun stop() {
        runBlocking { manager.mpv.stop() }
        server.stop()
    }

    private fun await(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * One family in one group: the news channel in FHD, its lower variant in HD (another stream), both on TS through
     * the relay, the player's own 1 Hz monitor off; [telemetry] feeds the ladder at t0 + seconds.
     */
    private inner class RelayedFamily {
        val fhd: Channel
        val hd: Channel
        val t0: Instant = Instant.now()
        var now = t0

        init {
            // The provider keeps the streams open after their files.
            File(folder.root, "live/news.properties").writeText("stall_seconds=60\n")
            File(folder.root, "live/sport.properties").writeText("stall_seconds=60\n")
            val family = "user:nachrichten 24"
            val byName = manager.channels.value.associateBy { it.name }
            val news = byName.getValue("Nachrichten 24")
            fhd = news.copy(qualityLabel = "FHD", familyOverride = family, streamUrl = news.streamUrl!!.replace(".m3u8", ".ts"))
            val sport = byName.getValue("Sport Eins")
            hd = sport.copy(qualityLabel = "HD", familyOverride = family, group = news.group, streamUrl = sport.streamUrl!!.replace(".m3u8", ".ts"))
            manager.channelsState.value = manager.channels.value.map { if (it.name == fhd.name) fhd else if (it.name == hd.name) hd else it }
            manager.relayState.value = true
            manager.qualityLadder.clock = TimeSource { now }
            manager.mpv.demuxJob = Job()
            manager.mpv.hangRecoveryEnabled = false
        }

        /** The telemetry line at t0 + seconds, then one turn of the ladder's 1 Hz loop. */
        fun telemetry(seconds: Long, buffer: Double, rate: Double) {
            now = t0.plusSeconds(seconds)
            manager.mpv.emitEvent("telemetry", "bitrate=8000 kbit/s puffer=$buffer s auflösung=1920x1080 rate=$rate×", buffer)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }

        /** FHD plays; 8 Mbit/s arriving at 0.7× for 40 s (the buffer falls from 9 s to 6 s) moves it to HD, where it grows again. */
        fun descendAndRecover() {
            manager.playChannel(fhd, true)
            await(10) { manager.currentChannel == fhd && manager.mpv.connection?.url == fhd.streamUrl }
            listOf(9.0, 8.0, 7.0, 6.5, 6.0).forEachIndexed { i, buffer -> telemetry(10L * i, buffer, 0.7) }
            await(10) { manager.currentChannel == hd && manager.mpv.connection?.url == hd.streamUrl }
            telemetry(45, 6.5, 1.0)
            telemetry(55, 9.0, 1.0)
        }
    }

    @Test
    fun drainingBufferDescendsToTheLowerVariantAndReturnsLater() {
        HostOs.install()
        try {
            val family = RelayedFamily()
            family.descendAndRecover()
            // The journal tells the planner's step in the ladder's words.
            manager.journal.flush()
            assertTrue(manager.journal.journalFile.readText().contains("DESCEND betreten"))
            // Once the return is due the relay stages the FHD stream in place of the HD one, which takes over while
            // the player plays on.
            family.telemetry(180, 24.0, 1.0)
            await(10) { manager.currentChannel == family.fhd && manager.mpv.connection?.url == family.fhd.streamUrl }
            manager.journal.flush()
            val journal = manager.journal.journalFile.readText()
            assertTrue(journal, journal.contains("ausgeführt Nachrichten 24 | Staging übernommen"))
        } finally {
            HostOs.uninstall()
        }
    }

    @Test
    fun aReturnWhoseStagedStreamDoesNotAnswerIsAbortedWhenTheBufferRunsLow() {
        HostOs.install()
        try {
            val family = RelayedFamily()
            family.descendAndRecover()
            // The FHD stream answers only after a minute: the staged return waits while the player plays its buffer.
            File(folder.root, "live/news.properties").writeText("stall_seconds=60\ndelay_ms=60000\n")
            family.telemetry(180, 24.0, 1.0)
            await(10) { manager.mpv.connection?.returnPlan != null }
            family.telemetry(185, 10.0, 1.0)
            await(10) { manager.journal.flush(); manager.journal.journalFile.readText().contains("abgebrochen Nachrichten 24 | Vorrat 10.0 s ≤ 11.0 s") }
            // The relay goes back to the HD stream with a new connection; HD plays on.
            val relay = manager.mpv.connection!!
            assertEquals(null, relay.returnPlan)
            assertEquals(family.hd.streamUrl, relay.url)
            assertTrue(relay.activeConnection != null && !relay.activeConnection.aborted.get())
            assertEquals(family.hd, manager.currentChannel)
        } finally {
            HostOs.uninstall()
        }
    }

    @Test
    fun drainingBufferMovesToASiblingOfTheSameTier() {
        // One family in one group: the news channel and another stream of it, both FHD.
        val family = "user:nachrichten 24"
        val byName = manager.channels.value.associateBy { it.name }
        val news = byName.getValue("Nachrichten 24")
        val first = news.copy(qualityLabel = "FHD", familyOverride = family)
        val sibling = byName.getValue("Sport Eins").copy(qualityLabel = "FHD", familyOverride = family, group = news.group)
        manager.channelsState.value = manager.channels.value.map { if (it.name == first.name) first else if (it.name == sibling.name) sibling else it }
        val mpv = manager.mpv
        val t0 = Instant.now()
        var now = t0
        manager.qualityLadder.clock = TimeSource { now }
        mpv.demuxJob = Job()
        mpv.hangRecoveryEnabled = false
        manager.playChannel(first, true)
        await(10) { manager.currentChannel == first && mpv.currentUrl == first.streamUrl }
        // The buffer falls below B/3: mark 2's first visible step with a sibling of the same tier plays it.
        for ((i, buffer) in listOf(9.0, 8.0, 7.0, 6.5, 6.0).withIndex()) {
            now = t0.plusSeconds(10L * i)
            mpv.emitEvent("telemetry", "bitrate=8000 kbit/s puffer=$buffer s auflösung=1920x1080 rate=0.7×", buffer)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            if (manager.currentChannel == sibling) break
        }
        await(10) { manager.currentChannel == sibling && mpv.currentUrl == sibling.streamUrl }
        manager.journal.flush()
        val journal = manager.journal.journalFile.readText()
        assertTrue(journal, journal.contains("Nachrichten 24 → Sport Eins (Geschwister gleicher Stufe)"))
    }

    @Test
    fun aQualityPickedByHandKeepsTheLadderFromDescending() {
        val family = "user:nachrichten 24"
        val byName = manager.channels.value.associateBy { it.name }
        val fhd = byName.getValue("Nachrichten 24").copy(qualityLabel = "FHD", familyOverride = family)
        val hd = byName.getValue("Sport Eins").copy(qualityLabel = "HD", familyOverride = family)
        manager.channelsState.value = manager.channels.value.map { if (it.name == fhd.name) fhd else if (it.name == hd.name) hd else it }
        val mpv = manager.mpv
        val t0 = Instant.now()
        var now = t0
        manager.qualityLadder.clock = TimeSource { now }
        mpv.demuxJob = Job()
        var closed = false
        ManualQualityPick(manager, Transform { manager.playChannel(it as Channel, true) }, fhd, object : ActionCompletion {
            override fun invoke(): Any? = Unit.also { closed = true }
        }).invoke()
        assertTrue(closed)
        await(10) { manager.currentChannel == fhd && mpv.currentUrl == fhd.streamUrl }
        // The same draining buffer that moves an automatic session down to HD.
        listOf(9.0, 8.0, 7.0, 6.5, 6.0, 5.5, 5.0).forEachIndexed { i, buffer ->
            now = t0.plusSeconds(10L * i)
            mpv.emitEvent("telemetry", "bitrate=8000 kbit/s puffer=$buffer s auflösung=1920x1080 rate=0.7×", buffer)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        await(10) { manager.journal.flush(); manager.journal.journalFile.readText().contains("Automatik aus (Nutzerwunsch)") }
        assertEquals(fhd, manager.currentChannel)
    }

    /** The news channel with the relay on, its 1 Hz monitor off; [telemetry] feeds the ladder at t0 + seconds. */
    private inner class RelayedNews(hls: Boolean) {
        val listed = manager.channels.value.single { it.name == "Nachrichten 24" }
        val channel = if (hls) listed else listed.copy(streamUrl = listed.streamUrl!!.replace(".m3u8", ".ts"))
        val t0: Instant = Instant.now()
        var now = t0

        init {
            manager.relayState.value = true
            manager.qualityLadder.clock = TimeSource { now }
            manager.mpv.demuxJob = Job()
            // idleFor moves the looper's clock seconds ahead at once: the engine watch would take that for a hang.
            manager.mpv.hangRecoveryEnabled = false
            manager.playChannel(channel, true)
            await(10) { manager.mpv.fileLoaded2 && manager.mpv.playbackPosition > 0.5 }
        }

        fun telemetry(seconds: Long, buffer: Double) {
            now = t0.plusSeconds(seconds)
            manager.mpv.emitEvent("telemetry", "bitrate=8000 kbit/s puffer=$buffer s auflösung=1920x1080 rate=0.7×", buffer)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
    }

    @Test
    fun bufferBelowHalfOnTheRelayRenewsItsConnection() {
        HostOs.install()
        try {
            // The provider keeps the stream open after its file: the relay's connection stays streaming.
            File(folder.root, "live/news.properties").writeText("stall_seconds=60\n")
            val news = RelayedNews(hls = false)
            val heard = CopyOnWriteArrayList<String>()
            val ladder = manager.mpv.eventListener
            manager.mpv.eventListener = { kind, text, value -> heard.add("[$kind] $text"); ladder?.invoke(kind, text, value) }
            val first = manager.mpv.connection!!.activeConnection
            // 14 s falling to 11 s: below B/2 = 12.5 s, mark 1 plans the renewal.
            listOf(14.0, 13.0, 12.0, 11.5, 11.0).forEachIndexed { i, buffer -> news.telemetry(10L * i, buffer) }
            await(10) { heard.any { it.startsWith("[relay-refresh] Erneuerung übernimmt") } }
            assertTrue(heard.toString(), heard.any { it.startsWith("[ladder-relay] Erneuerung (Block 5) auf Anfrage der Leiter") })
            assertEquals(2, server.streamAgents.size)
            assertTrue(first!!.aborted.get())
        } finally {
            HostOs.uninstall()
        }
    }

    @Test
    fun anUnderrunReloadsSoftlyWithASeekInTheStream() {
        HostOs.install()
        try {
            File(folder.root, "live/news.properties").writeText("repeat_seconds=60\n")
            val news = RelayedNews(hls = false)
            val heard = CopyOnWriteArrayList<String>()
            val ladder = manager.mpv.eventListener
            manager.mpv.eventListener = { kind, text, value -> heard.add("[$kind] $text"); ladder?.invoke(kind, text, value) }
            news.telemetry(0, 3.0)
            // The buffer runs empty: mark 3's first step, the soft reload, seeks in the stream and the picture is back.
            news.now = news.t0.plusSeconds(10)
            manager.mpv.emitEvent("telemetry", "bitrate=8000 kbit/s puffer=0.0 s auflösung=1920x1080 rate=0.7× UNDERRUN", 0.0)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            await(10) { heard.any { it.startsWith("[soft-reload-result]") } }
            val result = heard.first { it.startsWith("[soft-reload-result]") }
            assertTrue(result, result.contains("Leiter: Reload weich → Seek im Strom: Bild nach") && result.contains("Exakt-Seek beobachtet"))
        } finally {
            HostOs.uninstall()
        }
    }

    @Test
    fun bufferBelowAThirdOnHlsSwitchesToTheTsEndpoint() {
        HostOs.install()
        try {
            val news = RelayedNews(hls = true)
            // The relay feeds the HLS segments: the renewal is skipped, then mark 2's endpoint step plays the TS stream.
            listOf(11.0, 10.0, 9.0, 8.0, 7.5, 7.0).forEachIndexed { i, buffer -> news.telemetry(10L * i, buffer) }
            await(10) { manager.currentChannel?.streamUrl == news.channel.streamUrl!!.replace(".m3u8", ".ts") }
            await(10) { manager.mpv.connection?.url == manager.currentChannel?.streamUrl }
        } finally {
            HostOs.uninstall()
        }
    }

    @Test
    fun aJumpOnTsGoesToTheHlsEndpointWhichIsRememberedOnceItCarries() {
        val listed = manager.channels.value.single { it.name == "Nachrichten 24" }
        val ts = listed.copy(streamUrl = listed.streamUrl!!.replace(".m3u8", ".ts"))
        val mpv = manager.mpv
        val ladder = manager.qualityLadder
        mpv.demuxJob = Job()
        mpv.hangRecoveryEnabled = false
        manager.playChannel(ts, true)
        await(10) { mpv.currentUrl == ts.streamUrl && mpv.fileLoaded2 }
        // A black picture (S08): its mechanism (QualityLadder.2's endpoint fallback) plays the channel's other
        // endpoint and enters the ladder's jump, whose first step (the endpoint, flagged) the ladder then judges.
        ladder.switchEndpoint(ts, "Schwarz (S08)", null, ladder.getString(ch.valtevia.player.R.string.ladder_fallback_default), null)
        ladder.processEvents(ladder.planner.enterJump("S08 Schwarz", Instant.now()))
        await(10) { manager.currentChannel?.streamUrl == listed.streamUrl && mpv.currentUrl == listed.streamUrl }
        // The first picture on HLS (in real time: the switch's 15 s watch runs on the looper's clock) satisfies the
        // watch at the next turn of the 1 Hz loop; once HLS has carried for a minute it is remembered.
        await(10) { mpv.fileLoaded2 && (mpv.frameSeen || mpv.playbackPosition > 0.0) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ladder.alreadyFellBack)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        manager.journal.flush()
        val journal = manager.journal.journalFile.readText()
        assertTrue(journal, journal.contains("Nachrichten 24: .ts → .m3u8 — Auslöser: Schwarz (S08)"))
        assertTrue(journal, journal.contains("Endpunkt ins Gedächtnis übernommen"))
        // The profile is written on the IO dispatcher.
        await(5) { context.getSharedPreferences("playback", 0).getString("ladder.endpoint.${ts.providerId}|${ts.channelId}", null) == "hls" }
    }

    @Test
    fun aDeadHlsEndpointGoesBackToTsAtOnce() {
        // The provider's HLS endpoint of the news channel answers 404 while its TS stream plays.
        File(folder.root, "live/news.properties").writeText("hls_status=404\n")
        val listed = manager.channels.value.single { it.name == "Nachrichten 24" }
        val ts = listed.streamUrl!!.replace(".m3u8", ".ts")
        val mpv = manager.mpv
        mpv.demuxJob = Job()
        mpv.hangRecoveryEnabled = false
        manager.playChannel(listed, true)
        await(10) { manager.currentChannel?.streamUrl == ts && mpv.currentUrl == ts }
        manager.journal.flush()
        val journal = manager.journal.journalFile.readText()
        assertTrue(journal, journal.contains("HLS-Endpunkt tot (HTTP 404)"))
        assertTrue(journal, journal.contains("Nachrichten 24: .m3u8 → .ts — Auslöser: HLS-Endpunkt tot, HTTP 404 (S76)"))
        // The ladder's events reach the health view too (its event bus, the health log).
        assertTrue(manager.healthEvents.value.any { it.kind == "endpoint-dead" })
    }

    @Test
    fun anHlsEndpointWithoutAPictureGoesBackToTs() {
        val listed = manager.channels.value.single { it.name == "Nachrichten 24" }
        val ts = listed.copy(streamUrl = listed.streamUrl!!.replace(".m3u8", ".ts"))
        val mpv = manager.mpv
        mpv.demuxJob = Job()
        mpv.hangRecoveryEnabled = false
        manager.playChannel(ts, true)
        await(10) { mpv.currentUrl == ts.streamUrl && mpv.fileLoaded2 }
        // From now on the provider answers the stream 20 s late: the HLS segment brings no picture in time.
        File(folder.root, "live/news.properties").writeText("delay_ms=20000\n")
        // A black picture (S08): its mechanism plays the HLS endpoint and enters the ladder's jump.
        val ladder = manager.qualityLadder
        ladder.switchEndpoint(ts, "Schwarz (S08)", null, ladder.getString(ch.valtevia.player.R.string.ladder_fallback_default), null)
        ladder.processEvents(ladder.planner.enterJump("S08 Schwarz", Instant.now()))
        await(10) { mpv.currentUrl == listed.streamUrl }
        // The switch's watch: no first picture within 15 s, back to .ts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        await(10) { manager.currentChannel?.streamUrl == ts.streamUrl }
        manager.journal.flush()
        val journal = manager.journal.journalFile.readText()
        assertTrue(journal, journal.contains("kein erstes Bild binnen 15 s nach dem Wechsel"))
    }

    @Test
    fun afterTheHlsEndpointWentBackToTsTheLaddersEndpointStepKeepsTs() {
        val listed = manager.channels.value.single { it.name == "Nachrichten 24" }
        val ts = listed.copy(streamUrl = listed.streamUrl!!.replace(".m3u8", ".ts"))
        val mpv = manager.mpv
        mpv.demuxJob = Job()
        mpv.hangRecoveryEnabled = false
        manager.playChannel(ts, true)
        await(10) { mpv.currentUrl == ts.streamUrl && mpv.fileLoaded2 }
        // The HLS endpoint brings no picture in time (S08's switch), so the channel goes back to .ts for the session.
        File(folder.root, "live/news.properties").writeText("delay_ms=20000\n")
        val ladder = manager.qualityLadder
        ladder.switchEndpoint(ts, "Schwarz (S08)", null, ladder.getString(ch.valtevia.player.R.string.ladder_fallback_default), null)
        await(10) { mpv.currentUrl == listed.streamUrl }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        await(10) { manager.currentChannel?.streamUrl == ts.streamUrl }
        // The ladder's endpoint step on .ts leaves it there.
        ladder.processEvents(listOf(StepPlanned(EventType.ENDPOINT, "Puffer sinkt", 0.0)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(StreamMode.TS, ladder.modeState.value)
        assertEquals(ts.streamUrl, manager.currentChannel?.streamUrl)
    }

    @Test
    fun decliningTheEndpointSwitchOnItsHintGoesBackToHlsForTheSession() {
        HostOs.install()
        try {
            val news = RelayedNews(hls = true)
            val ladder = manager.qualityLadder
            // The relay feeds the HLS segments: mark 2's endpoint step plays the TS stream, its hint offers the way back.
            // The hint shows for 5 s: the telemetry stops once the step ran.
            for ((i, buffer) in listOf(11.0, 10.0, 9.0, 8.0, 7.5, 7.0).withIndex()) {
                news.telemetry(10L * i, buffer)
                if (ladder.modeState.value == StreamMode.TS) break
            }
            await(10) { manager.mpv.connection?.url == news.channel.streamUrl!!.replace(".m3u8", ".ts") }
            // The user's «Nicht wechseln» undoes the step and blocks it.
            val hint = ladder.scheduler.value!!
            assertEquals(LadderStep(EventType.ENDPOINT), hint.revert)
            ladder.handleUserAction(hint.revert)
            await(10) { manager.mpv.connection?.url == news.channel.streamUrl }
            assertEquals(StreamMode.HLS, ladder.modeState.value)
            assertTrue(ladder.planner.stepBlockReason(EventType.ENDPOINT, Instant.now()) != null)
            manager.journal.flush()
            val journal = manager.journal.journalFile.readText()
            assertTrue(journal, journal.contains("Endpunkt-Wechsel: Knopf «Zurück» — Stufe für diesen Kanal in dieser Sitzung ausgelassen"))
        } finally {
            HostOs.uninstall()
        }
    }

    @Test
    fun aChannelWhoseProfileNamesHlsStartsOnItsHlsEndpoint() {
        val listed = manager.channels.value.single { it.name == "Nachrichten 24" }
        val ts = listed.copy(streamUrl = listed.streamUrl!!.replace(".m3u8", ".ts"))
        // HLS carried on this channel before (EndpointPersister wrote the profile).
        context.getSharedPreferences("playback", 0).edit().putString("ladder.endpoint.${ts.providerId}|${ts.channelId}", "hls").commit()
        val mpv = manager.mpv
        mpv.demuxJob = Job()
        mpv.hangRecoveryEnabled = false
        manager.playChannel(ts, true)
        await(10) { mpv.currentUrl == listed.streamUrl }
        assertEquals(listed.streamUrl, manager.currentChannel?.streamUrl)
        assertEquals(StreamMode.HLS, manager.qualityLadder.modeState.value)
    }

    @Test
    fun aTransportPickedInTheDiagnosticsDecidesTheChannelsNextStart() {
        val listed = manager.channels.value.single { it.name == "Nachrichten 24" }
        val ts = listed.copy(streamUrl = listed.streamUrl!!.replace(".m3u8", ".ts"))
        val mpv = manager.mpv
        mpv.demuxJob = Job()
        mpv.hangRecoveryEnabled = false
        // "HLS (.m3u8)" on a channel listed with its .ts stream: the start asks the provider for the .m3u8 endpoint.
        manager.streamModes.setMode(ts.providerId, ts.channelKey!!, unnamed.diagnostics.StreamMode.HLS)
        manager.playChannel(ts, true)
        await(10) { mpv.currentUrl == listed.streamUrl && mpv.fileLoaded2 }
        assertEquals(StreamMode.HLS, manager.qualityLadder.modeState.value)
        // "Automatisch": the next start plays the listed .ts stream again.
        manager.streamModes.setMode(ts.providerId, ts.channelKey!!, unnamed.diagnostics.StreamMode.AUTO)
        manager.playChannel(ts, true)
        await(10) { mpv.currentUrl == ts.streamUrl && mpv.fileLoaded2 }
        // A pick outlasts the app: the manager of its next start reads it from the same files.
        manager.streamModes.setMode(ts.providerId, ts.channelKey!!, unnamed.diagnostics.StreamMode.TS)
        assertEquals(unnamed.diagnostics.StreamMode.TS, PlaybackManager(context).streamModes.modeFor(ts.providerId, ts.channelKey!!))
    }

    @Test
    fun aTsStreamThatKeepsBreakingOffFallsBackToItsHlsEndpoint() {
        HostOs.install()
        try {
            // The provider ends the TS stream early each time: the relay's rebuilds keep breaking off.
            File(folder.root, "live/news.properties").writeText("end_after_bytes=8000\n")
            val listed = manager.channels.value.single { it.name == "Nachrichten 24" }
            manager.relayState.value = true
            manager.mpv.hangRecoveryEnabled = false
            manager.playChannel(listed.copy(streamUrl = listed.streamUrl!!.replace(".m3u8", ".ts")), true)
            // The recovery controller's stage 4 after three reconnects (ausweichweg) is the ladder's endpoint fallback.
            await(20) { manager.currentChannel?.streamUrl == listed.streamUrl && manager.mpv.connection?.url == listed.streamUrl }
            assertEquals(StreamMode.HLS, manager.qualityLadder.modeState.value)
            manager.journal.flush()
            val journal = manager.journal.journalFile.readText()
            assertTrue(journal, journal.contains("Nachrichten 24: .ts → .m3u8 — Auslöser: Controller B2 S4: ausweichweg"))
        } finally {
            HostOs.uninstall()
        }
    }

    @Test
    fun inTheGentleLadderModeTheControllersFallbackKeepsTheTsEndpoint() {
        HostOs.install()
        try {
            File(folder.root, "live/news.properties").writeText("end_after_bytes=8000\n")
            // Einstellungen: the ladder mode "sanft" (no endpoint fallback, B21).
            SettingChangeTask(manager, true, 1).execute()
            val listed = manager.channels.value.single { it.name == "Nachrichten 24" }
            val ts = listed.copy(streamUrl = listed.streamUrl!!.replace(".m3u8", ".ts"))
            manager.relayState.value = true
            manager.mpv.hangRecoveryEnabled = false
            manager.playChannel(ts, true)
            await(20) { manager.journal.flush(); manager.journal.journalFile.readText().contains("| S4 ausweichweg") }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(StreamMode.TS, manager.qualityLadder.modeState.value)
            assertTrue(!manager.journal.journalFile.readText().contains("{\"kind\":\"endpoint-fallback\""))
        } finally {
            HostOs.uninstall()
        }
    }
}
