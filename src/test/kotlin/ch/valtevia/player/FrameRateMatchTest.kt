/*
 * Starts MainActivity as a TV whose display offers 50, 25 and 24 Hz modes next to its current one,
 * imports an Xtream provider from a local IPTV server, tunes channels and polls the window's
 * preferredDisplayModeId until it names the expected mode. Before the server starts, scaledStamps
 * rewrites the test streams so the player measures another frame rate. Each test first copies the
 * resources into a temporary folder so the shared files stay unchanged, and stops the server in
 * finally. The polling loops advance the main looper's clock and also sleep in real time, because
 * streaming and playback run on other threads.
 */
package ch.valtevia.player

import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.os.Looper
import android.view.Display
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import ch.valtevia.player.pairing.PairingPayload
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDisplayManager
import stubs.iptv.IptvServer
import unnamed.PairingImporter
import unnamed.PlaybackManager
import unnamed.freshGraph
import unnamed.qm
import java.io.File

/** "Bildwiederholrate anpassen" on a TV: a channel's frame rate, as mpv reports it, picks the display's matching mode. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class FrameRateMatchTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Data root that the server serves; the tests copy the resources into it and rewrite streams
     * there, and it is deleted after each test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /** [ts] with its PES time stamps (PTS, DTS) scaled by [num]/[den]. */
    private fun scaledStamps(ts: ByteArray, num: Long, den: Long): ByteArray {
        // Steps through whole 188-byte packets from offset 0, so the stream must start on a packet
        // boundary, and a trailing partial packet is skipped; the array is changed in place and
        // the same array is returned.
        for (o in 0 until ts.size - 187 step 188) {
            // Only a packet with payload_unit_start_indicator set can begin a PES packet, so every
            // other packet is left as it is.
            if (ts[o + 1].toInt() and 0x40 == 0) continue
            // The payload starts after the 4-byte header, plus the length byte and the length of
            // the adaptation field when the 0x20 bit of adaptation_field_control is set.
            val p = o + 4 + if (ts[o + 3].toInt() and 0x20 != 0) 1 + (ts[o + 4].toInt() and 0xff) else 0
            // Needs the 00 00 01 start code and room for the 9-byte PES header plus two 5-byte
            // stamps, which is 19 bytes; the check asks for that room even when fewer stamps are
            // present.
            if (p + 19 > o + 188 || ts[p].toInt() != 0 || ts[p + 1].toInt() != 0 || ts[p + 2].toInt() != 1) continue
            // PTS_DTS_flags: binary 11 means PTS and DTS, 10 means PTS only, and anything else
            // means no stamp to scale.
            val stamps = when (ts[p + 7].toInt() and 0xc0) { 0xc0 -> 2; 0x80 -> 1; else -> 0 }
            // PTS sits right after the 9-byte header and DTS 5 bytes later; take(stamps) keeps
            // only the stamps that are present.
            for (i in listOf(p + 9, p + 14).take(stamps)) {
                val b = { k: Int -> ts[i + k].toLong() and 0xff }
                // Reassembles the 33-bit stamp from its 3+8+7+8+7 bits, drops the marker bits,
                // then scales it. A 10 fps stream has stamps 9000 ticks apart at 90 kHz; times 2/5
                // that gives 3600 ticks (25 fps), and times 1/5 it gives 1800 ticks (50 fps). For
                // example, 90000 becomes 36000.
                val s = ((b(0) and 0x0e shl 29) or (b(1) shl 22) or (b(2) and 0xfe shl 14) or (b(3) shl 7) or (b(4) shr 1)) * num / den
                // Keeps the upper four bits of the first byte, which tell PTS from DTS, writes the
                // stamp's top three bits and sets the marker bit; all five bytes come from s,
                // which was read in full before any write.
                ts[i] = ((b(0) and 0xf0) or (s shr 29 and 0x0e) or 1).toByte()
                ts[i + 1] = (s shr 22).toByte()
                ts[i + 2] = ((s shr 14) or 1).toByte()
                ts[i + 3] = (s shr 7).toByte()
                ts[i + 4] = ((s shl 1) or 1).toByte()
            }
        }
        return ts
    }

    /** A TV whose display offers 60, 50, 25 and 24 Hz at its resolution, paired with [server], started. */
    private fun startTv(server: IptvServer): Triple<MainActivity, PlaybackManager, List<Display.Mode>> {
        val app = RuntimeEnvironment.getApplication()
        // The display's current mode supplies the resolution; the added modes share it, so they
        // differ only in refresh rate.
        val current = app.getSystemService(DisplayManager::class.java)!!.getDisplay(Display.DEFAULT_DISPLAY).mode
        val (w, h) = current.physicalWidth to current.physicalHeight
        // Mode ids follow the current one: modes[0] is 50 Hz, modes[1] is 25 Hz and modes[2] is 24
        // Hz, and the tests wait for modes[1].
        val modes = listOf(50f, 25f, 24f).mapIndexed { i, hz -> Display.Mode(current.modeId + 1 + i, w, h, hz) }
        // The current mode stays among the supported modes, next to the three added ones.
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY, current, *modes.toTypedArray())
        // The leanback feature is set before the activity is built, so the app starts as it does
        // on a TV.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        // Both preferences are committed synchronously before freshGraph() and before the activity
        // starts.
        app.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("tv_welcome_done", true).commit()
        freshGraph()
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "TV", null, null)
        // This manager is returned to the tests, which use it to tune channels and to read the
        // player's frame rate.
        val manager = qm(app).manager
        // The import runs to completion in runBlocking before the activity exists, so its channels
        // are already in the manager when the tests tune.
        assertTrue(runBlocking { PairingImporter(manager).importPairing(payload) {} }.isSuccess)
        // Drops a WorkManager left by an earlier test in this JVM, so the startup provider can
        // initialise one again.
        WorkManagerImpl.setDelegate(null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ch.valtevia.player.androidx-startup")
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Triple(activity, manager, modes)
    }

    @Test
    fun aTwentyFiveFpsChannelAsksTheDisplayForItsTwentyFiveHertzMode() {
        // Copied so the stream and property files can be rewritten without touching the resources.
        File("src/test/resources/iptv").copyRecursively(folder.root)
        // Sport Eins at 25 fps (its 10 fps time stamps scaled), going on.
        val sport = File(folder.root, "live/sport.ts")
        // Scaling by 2/5 turns 10 fps into 25 fps, which makes modes[1] at 25 Hz the match.
        sport.writeBytes(scaledStamps(sport.readBytes(), 2, 5))
        File(folder.root, "live/sport.properties").writeText("repeat_seconds=60\n")
        // Port 0 lets the system pick a free port, and baseUrl() carries it into the pairing
        // payload.
        val server = IptvServer.start(0, folder.root.toPath(), "anna", "geheim")
        try {
            val (activity, manager, modes) = startTv(server)

            // Sport Eins tuned on the running TV start, as its channel list does.
            manager.playChannel(manager.channels.value.single { it.name == "Sport Eins" }, true)
            // The mode is asked for once the frame rate held for a second.
            val end = System.currentTimeMillis() + 20_000
            // Polls until the window prefers the 25 Hz mode, with a 20 s real-time deadline; the
            // failure message shows the frame rate mpv reported last.
            while (activity.window.attributes.preferredDisplayModeId != modes[1].modeId) {
                assertTrue("no mode for ${manager.mpv.videoFps.value} fps", System.currentTimeMillis() < end)
                // (the main looper's clock moves on for the debounce)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                // Gives the stream and player threads real time, since the looper shadow does not
                // drive them.
                Thread.sleep(50)
            }
            // Stops the player before the server is stopped in finally.
            runBlocking { manager.mpv.stop() }
        } finally {
            server.stop()
        }
    }

    @Test
    fun switchedOffAndOnAgainTheSettingAsksForTheModeAgain() {
        File("src/test/resources/iptv").copyRecursively(folder.root)
        // Sport Eins at 25 fps, Nachrichten 24 at 50 fps (their 10 fps time stamps scaled), going on.
        val sport = File(folder.root, "live/sport.ts")
        sport.writeBytes(scaledStamps(sport.readBytes(), 2, 5))
        val news = File(folder.root, "live/news.ts")
        // Scaling by 1/5 turns 10 fps into 50 fps, whose exact match is the 50 Hz mode; with the
        // setting off, that mode must not be requested.
        news.writeBytes(scaledStamps(news.readBytes(), 1, 5))
        File(folder.root, "live/sport.properties").writeText("repeat_seconds=60\n")
        File(folder.root, "live/news.properties").writeText("repeat_seconds=60\n")
        val server = IptvServer.start(0, folder.root.toPath(), "anna", "geheim")
        try {
            val (activity, manager, modes) = startTv(server)
            // The same polling as the first test, with its own failure message for each step.
            val until = { what: String, done: () -> Boolean ->
                val end = System.currentTimeMillis() + 20_000
                while (!done()) {
                    assertTrue(what, System.currentTimeMillis() < end)
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                    Thread.sleep(50)
                }
            }
            val channel = { name: String -> manager.channels.value.single { it.name == name } }

            manager.playChannel(channel("Sport Eins"), true)
            until("no 25 Hz mode") { activity.window.attributes.preferredDisplayModeId == modes[1].modeId }
            // Switched off: the system's mode; a 50 fps channel meanwhile asks for none; switched on again.
            manager.matchFrameRateState.value = false
            // 0 is the platform's value for "no preferred display mode" in the window attributes.
            until("the mode stays") { activity.window.attributes.preferredDisplayModeId == 0 }
            manager.playChannel(channel("Nachrichten 24"), true)
            // Waits until mpv reports 50 fps, so the 50 fps channel really ran while the setting
            // was off.
            until("no 50 fps") { manager.mpv.videoFps.value == 50.0 }
            manager.matchFrameRateState.value = true
            // Back on Sport Eins, its 25 Hz mode is asked for again.
            manager.playChannel(channel("Sport Eins"), true)
            // Fails if switching the setting back on does not lead to a new request for the 25 Hz
            // mode, even though that mode was already requested earlier.
            until("no 25 Hz mode after the setting was switched on again") {
                activity.window.attributes.preferredDisplayModeId == modes[1].modeId
            }
            runBlocking { manager.mpv.stop() }
        } finally {
            server.stop()
        }
    }
}
