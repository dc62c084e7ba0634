/*
 * Runs playback end to end under Robolectric: a local IPTV server serves test resources copied
 * into a temporary folder, and a PlaybackManager gets its provider from a pairing import before
 * each test. Each test starts something (a channel, zap, recording, movie, catch-up or timeshift)
 * and then polls with await until mpv's properties, the journal or database rows show the expected
 * outcome. Polling idles the main looper, because the manager's coroutines only advance when the
 * test thread runs them. The @Before import must succeed before any test runs, and @After stops
 * mpv before the server.
 */
package unnamed

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import java.time.Instant
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvServer

/** The playback jobs on a provider imported from the stand-in panel, played by the stand-in mpv. */
@RunWith(RobolectricTestRunner::class)
class PlaybackJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Both are set in importProvider; reading them before it runs throws.
     */
    private lateinit var server: IptvServer
    private lateinit var manager: PlaybackManager

    @Before
    fun importProvider() {
        // the panel's data with a 30 s film (movies 1001 Ozean, 1002 Lang; its category is 102)
        val data = folder.root.toPath()
        // Copies the resources rather than serving them in place, so tests can add files such as
        // stream properties without touching the source tree.
        File("src/test/resources/iptv").copyRecursively(data.toFile())
        File("src/test/resources/playback/Lang.ts").copyTo(data.resolve("movies/Lang/Lang.ts").toFile())
        // Port 0 lets the OS choose a free port; baseUrl() then carries that port into the pairing
        // payload.
        server = IptvServer.start(0, data, "anna", "geheim")
        // commit() writes synchronously, so the flag is stored before the import below runs.
        context.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        manager = PlaybackManager(context)
        // kind, displayName, baseURL, username, password, live and film groups, senderDeviceName
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "Telefon", null, null)
        // importPairing suspends, hence runBlocking. The assertion stops a failed import here,
        // instead of letting later lookups by channel name fail with no clear cause.
        assertTrue(runBlocking { PairingImporter(manager).importPairing(payload) {} }.isSuccess)
    }

    @After
    fun stop() {
        // mpv.stop() suspends. Stopping playback before the server keeps mpv from reading a source
        // that has just gone away.
        runBlocking { manager.mpv.stop() }
        server.stop()
    }

    /** Runs the main looper (the manager's scope) until [done] holds. */
    private fun await(seconds: Int, done: () -> Boolean) {
        // The deadline is fixed once. With seconds = 10 and 50 ms sleeps, done is checked about
        // 200 times before the assertion fails.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Runs every task queued on the main looper, which is where the manager's scope posts
            // its work.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * single throws when no channel or several channels carry the name. The list is read again on
     * each call, so it reflects the current channels.
     */
    private fun channel(name: String) = manager.channels.value.single { it.name == name }

    @Test
    fun channelPlaysAndZapGoesToTheNext() {
        val mpv = manager.mpv
        manager.playChannel(channel("Nachrichten 24"), true)
        // fileLoaded2 alone only means the stream opened; a position past 0.5 s shows it is
        // actually decoding.
        await(10) { mpv.fileLoaded2 && mpv.playbackPosition > 0.5 }
        assertEquals(channel("Nachrichten 24").streamUrl, mpv.currentUrl)
        // Expects Info Kanal to follow Nachrichten 24 in the manager's channel order.
        manager.zap(1)
        await(10) { mpv.currentUrl == channel("Info Kanal").streamUrl && mpv.fileLoaded2 && mpv.playbackPosition > 0.5 }
    }

    @Test
    fun aSecondRecordingStartIsRefusedWhileOneRuns() {
        val mpv = manager.mpv
        manager.playChannel(channel("Info Kanal"), true)
        await(10) { mpv.fileLoaded2 && mpv.playbackPosition > 0.5 }
        val dir = folder.newFolder("Aufnahmen").path
        // as RemuxSession shares the playback's connection: on the engine thread, an empty extension is "ts"
        fun <T> onEngine(block: () -> T) = runBlocking { withContext(mpv.engineThread.dispatcher) { block() } }
        // The empty extension is accepted and ends up as "a.ts", as the assertion below checks.
        assertTrue(onEngine { mpv.startRecordSegment(dir, "a", "") })
        // Refused because segment a is still recording.
        assertFalse(onEngine { mpv.startRecordSegment(dir, "b", "ts") })
        // Only a.ts comes back, so the refused start for b left no segment behind.
        assertEquals(listOf(File(dir, "a.ts")), onEngine { mpv.stopRecordSegment() }.map { it.file })
    }

    @Test
    fun aPlayedChannelIsKeptInTheWatchHistory() {
        val played = channel("Info Kanal")
        manager.playChannel(played, true)
        // Built the way the watch_state rows' item_key is formed, as provider id and channel key
        // joined by a slash.
        val key = "${played.providerId}/${played.channelKey}"
        // Polled because the history row is written asynchronously after playback starts.
        await(10) {
            manager.database.read { it.queryLong("SELECT COUNT(*) FROM watch_state WHERE item_kind = 'channel' AND item_key = ?", listOf(key)) } == 1L
        }
    }

    @Test
    fun deadChannelEndsInItsError() {
        manager.playChannel(channel("Sport Zwei"), true)
        // Waits up to 30 s for any state. The cast below throws if that state is not Failed, so
        // any other outcome fails the test too.
        await(30) { manager.mpv.stateFlow.value != null }
        assertEquals("Dieser Kanal ist beim Anbieter zurzeit nicht verfügbar.", (manager.mpv.stateFlow.value as Failed).error.message)
    }

    @Test
    fun movieResumesAtItsSavedPosition() {
        val mpv = manager.mpv
        val index = CatalogIndex(manager.database)
        // The movies of every vod category are gathered, and single() requires that exactly one
        // movie was imported.
        val movie = index.categories("vod").flatMap { index.movies(it.id) }.single()
        manager.playMovie(movie, null)
        await(10) { mpv.fileLoaded2 && mpv.playbackPosition > 0.5 }
        manager.saveWatchPosition(PlayingStatus(PositionSnapshot(20.seconds, null)), true)
        // The position is written asynchronously, so the test waits for the one row before reading
        // it.
        await(5) { manager.database.read { it.queryLong("SELECT COUNT(*) FROM watch_state", emptyList<Any>()) } == 1L }
        val saved = manager.database.read {
            it.queryLong("SELECT position_seconds FROM watch_state WHERE item_key = ?", listOf(PlaybackManager.movieKey(movie)))
        }!!.toInt()
        // Stops the first playback so the second playMovie starts afresh from the saved value.
        runBlocking { mpv.stop() }
        manager.playMovie(movie, saved)
        // 19.0 rather than 20 leaves room for a seek that lands slightly before the requested 20
        // s.
        await(10) { mpv.fileLoaded2 && mpv.playbackPosition >= 19.0 }
    }

    /** An hour-long programme that ended an hour ago, on [channel]'s EPG id. */
    private fun pastProgramme(channel: Channel): Programme {
        val now = Instant.now()
        // It runs from 7200 s to 3600 s before now. tvgId!! requires the channel to have an EPG
        // id.
        return Programme(1, channel.tvgId!!, now.minusSeconds(7200), now.minusSeconds(3600), "Abendschau", null, null, null, null, null, null)
    }

    /**
     * Passed as the completion of CatchupStart; invoking it does nothing and returns null.
     */
    private val dismiss = object : ActionCompletion {
        override fun invoke(): Any? = null
    }

    @Test
    fun pastProgrammePlaysFromTheArchiveOnlyWhereThereIsOne() {
        val mpv = manager.mpv
        val plain = channel("Info Kanal")
        CatchupStart(dismiss, manager, pastProgramme(plain), plain).invoke()
        // There is no state to wait for here, so the looper is idled about 0.5 s and the test then
        // checks that nothing was started.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertNull(mpv.currentUrl)
        val archived = channel("Nachrichten 24")
        CatchupStart(dismiss, manager, pastProgramme(archived), archived).invoke()
        await(10) { mpv.fileLoaded2 && mpv.playbackPosition > 0.5 }
        // The URL itself is the failure message. The pattern requires the timeshift path with the
        // credentials and the channel's stream id as a .ts file.
        assertTrue(mpv.currentUrl!!, mpv.currentUrl!!.matches(Regex(".*/timeshift/anna/geheim/60/[-0-9:]+/${archived.streamId}\\.ts")))
        assertEquals("catchup", manager.currentItem?.kind)
    }

    @Test
    fun aCatchUpTemplateGetsTheProgrammesTimesForItsDollarPlaceholders() {
        val mpv = manager.mpv
        val archived = channel("Nachrichten 24")
        // The \$ escapes keep Kotlin from interpolating, so the template carries the literal
        // ${utc} and ${lutc} placeholders for the catch-up start to fill in.
        val templated = archived.copy(archiveType = "default", urlTemplate = archived.streamUrl + "?utc=\${utc}&lutc=\${lutc}")
        CatchupStart(dismiss, manager, pastProgramme(templated), templated).invoke()
        await(10) { mpv.fileLoaded2 && mpv.playbackPosition > 0.5 }
        // Both placeholders have to be replaced by digits, with no literal ${...} left behind.
        assertTrue(mpv.currentUrl!!, mpv.currentUrl!!.matches(Regex(".*\\?utc=\\d+&lutc=\\d+")))
    }

    @Test
    fun aChosenReserveHoldsTheChannelsStartUntilItIsBuffered() {
        // the provider's fast start: 12 s of the stream at once, then at its own pace
        File(folder.root, "live/news.properties").writeText("repeat_seconds=60\nburst_seconds=12\n")
        val mpv = manager.mpv
        // flush() comes first so that buffered entries are in the file before it is read.
        fun journal() = manager.journal.run { flush(); journalFile.readText() }
        // "Sofort": the channel plays at once
        manager.playChannel(channel("Nachrichten 24"), true)
        await(10) { mpv.fileLoaded2 && mpv.playbackPosition > 0.5 }
        assertEquals("no", mpv.getStringProperty("pause"))
        // "Vorrat 10 s": the next start holds its picture until 10 s are buffered ahead, then plays
        manager.setLeadHoldSeconds(10)
        manager.playChannel(channel("Info Kanal"), true)
        // Paused right after loading: the hold keeps playback stopped until 10 s are buffered.
        await(10) { mpv.currentUrl == channel("Info Kanal").streamUrl && mpv.getStringProperty("pause") == "yes" }
        await(30) { journal().contains("Vorrat 10 s gewählt (Ziel 10 s)") }
        await(10) { mpv.getStringProperty("pause") == "no" && mpv.playbackPosition > 0.5 }
        // Exactly one reserve decision: the first start, with no hold set, logged none.
        assertEquals(1, Regex("Vorrat \\d+ s gewählt").findAll(journal()).count())
    }

    @Test
    fun timeshiftOnDiskReachesMpv() {
        // Set before playChannel, so the options are in place when mpv loads the stream.
        manager.setTimeshiftOnDisk(true)
        manager.playChannel(channel("Sport Eins"), true)
        await(10) { manager.mpv.fileLoaded2 }
        // !! requires a timeshift spec for the MPV backend on this URL, and its backBytes() must
        // match mpv's option.
        val spec = manager.timeshiftFor(PlayerBackend.MPV, channel("Sport Eins").streamUrl!!)!!
        assertEquals("yes", manager.mpv.getStringProperty("options/cache-on-disk"))
        assertEquals(File(context.cacheDir, "Timeshift").path, manager.mpv.getStringProperty("options/demuxer-cache-dir"))
        assertEquals(spec.backBytes().toString(), manager.mpv.getStringProperty("options/demuxer-max-back-bytes"))
    }
}
