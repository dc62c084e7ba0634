package unnamed

import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.KeyEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import ch.valtevia.player.MainActivity
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSurfaceView
import stubs.iptv.IptvServer
import stubs.os.HostOs

/** The phone player's own controls, from the app's start (MainActivity): the retry of a dead channel, the switch away from a recording. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class PlayerControlsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: IptvServer
    private lateinit var manager: PlaybackManager

    /** The stand-in panel's provider imported, then the app's start, past its welcome. */
    private fun start(tv: Boolean = false): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        if (tv) shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("tv_welcome_done", tv).commit()
        server = IptvServer.start(0, folder.root.toPath(), "anna", "geheim")
        app.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        freshGraph()
        manager = qm(app).manager
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "Telefon", null, null)
        assertTrue(runBlocking { PairingImporter(manager).importPairing(payload) {} }.isSuccess)
        WorkManagerImpl.setDelegate(null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ch.valtevia.player.androidx-startup")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (!tv) rule.onNodeWithText("Überspringen").performClick()
        return activity
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** A surface for the player's video view (Robolectric creates none). */
    private fun giveSurface(activity: MainActivity): ShadowSurfaceView.FakeSurfaceHolder {
        rule.waitForIdle()
        val holder = shadowOf(views(activity.window.decorView).filterIsInstance<SurfaceView>().single()).fakeSurfaceHolder
        val surface = Surface(SurfaceTexture(0))
        holder.callbacks.forEach { it.surfaceCreated(object : SurfaceHolder by holder { override fun getSurface() = surface }) }
        return holder
    }

    @Before
    fun copyPanelData() {
        File("src/test/resources/iptv").copyRecursively(folder.root)
    }

    @After
    fun stop() {
        runBlocking { manager.mpv.stop() }
        server.stop()
        WorkManagerImpl.setDelegate(null)
        stubs.os.HostOs.uninstall()
    }

    private fun await(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() > end) {
                manager.journal.flush()
                throw AssertionError("timed out: ${manager.mpv.currentUrl} " + manager.journal.journalFile.readText())
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun pick(name: String) {
        rule.onNodeWithContentDescription("Senderliste").performClick()
        rule.onNodeWithText(name).performClick()
    }

    private fun channel(name: String) = manager.channels.value.single { it.name == name }

    @Test
    fun theRetryOfADeadChannelPlaysItOnceTheProviderHasItAgain() {
        start()
        // Sport Zwei's stream file is missing on the panel
        pick("Sport Zwei")
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Neu verbinden").fetchSemanticsNodes().isNotEmpty() }
        File(folder.root, "live/sport.ts").copyTo(File(folder.root, "live/sport-zwei.ts"))
        rule.onNodeWithText("Neu verbinden").performClick()
        // (the ladder may have put it on its .ts endpoint)
        await(20) { manager.currentChannel?.name == "Sport Zwei" && manager.mpv.currentUrl == manager.currentChannel?.streamUrl && manager.mpv.fileLoaded2 && manager.mpv.playbackPosition > 0.5 }
    }

    @Test
    fun switchingAwayFromARecordedChannelAsksAndItsConfirmationPlaysTheOther() {
        // the channels go on (their files again and again), so mpv has stream to copy
        for (base in listOf("news", "sport")) File(folder.root, "live/$base.properties").writeText("repeat_seconds=30\n")
        giveSurface(start())
        pick("Info Kanal")
        await(20) { manager.mpv.fileLoaded2 && manager.mpv.playbackPosition > 0.5 }
        rule.onNodeWithText("Aufnehmen").performClick()
        await(20) { manager.recordings.recordings.values.any { it is SharedRecording } }
        pick("Sport Eins")
        rule.onNodeWithText("Umschalten").performClick()
        await(20) { manager.mpv.currentUrl == channel("Sport Eins").streamUrl && manager.mpv.fileLoaded2 }
        assertEquals("Kanalwechsel bestätigt", manager.message.value)
    }

    /** Channels added to the panel's playlist's news group (name, live stream file), their EPG id made from the name. */
    private fun addChannels(vararg added: Pair<String, String>) = File(folder.root, "playlist.m3u").appendText(added.joinToString("") { (name, file) ->
        "#EXTINF:-1 tvg-id=\"${name.lowercase().filter(Char::isLetter)}.de\" tvg-name=\"$name\" group-title=\"Nachrichten\",$name\nlive/$file.ts\n"
    })

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Test
    fun theLiveTabShowsTheChannelThatPlaysAfterACancelledSwitchAndAQualityPick() {
        // "Info-Kanal" is another source of Info Kanal's family
        addChannels("Info-Kanal" to "sport")
        for (base in listOf("news", "sport")) File(folder.root, "live/$base.properties").writeText("repeat_seconds=30\n")
        giveSurface(start())
        pick("Info Kanal")
        await(20) { manager.mpv.fileLoaded2 && manager.mpv.playbackPosition > 0.5 }
        rule.onNodeWithText("Aufnehmen").performClick()
        await(20) { manager.recordings.recordings.values.any { it is SharedRecording } }
        pick("Sport Eins")
        rule.onNodeWithText("Abbrechen").performClick()
        // Info Kanal plays on and records: the tab shows it, not the channel picked
        rule.waitForIdle()
        assertEquals(0, shown("Sport Eins"))
        assertEquals(2, shown("Info Kanal"))
        rule.onNodeWithText("Qualität: Info Kanal").performClick()
        rule.onNodeWithText("Info-Kanal").performClick()
        rule.waitUntil(20_000) { shown("Qualität: Info-Kanal") == 1 }
        assertEquals(0, shown("Info Kanal"))
    }

    @Test
    fun aFilmsPlayerNamesTheFilmAndOffersNoRecording() {
        start()
        rule.onNodeWithText("Filme").performClick()
        rule.waitUntil(10_000) { shown("Der Test") > 0 }
        rule.onAllNodesWithText("Der Test").onFirst().performClick()
        // the Live tab opens as the film's player: the title over the picture and in the bar
        rule.waitUntil(20_000) { rule.onAllNodesWithContentDescription("Senderliste").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(2, shown("Der Test"))
        assertEquals(0, shown("Nachrichten 24"))
        assertEquals(0, shown("Aufnehmen"))
    }

    @Test
    fun theFirstFilmAfterTheStartHasItsVideoViewAndPlays() {
        // the 30 s film "Lang" of the panel's films
        File("src/test/resources/playback/Lang.ts").copyTo(File(folder.root, "movies/Lang/Lang.ts"))
        val activity = start()
        rule.onNodeWithText("Filme").performClick()
        rule.waitUntil(10_000) { shown("Lang") > 0 }
        rule.onAllNodesWithText("Lang").onFirst().performClick()
        // no channel played before: the player opens with its video view, whose surface mpv draws on
        rule.waitUntil(20_000) { shown("Lang") == 2 && views(activity.window.decorView).any { it is SurfaceView } }
        giveSurface(activity)
        await(20) { manager.mpv.surfaceAttached && manager.playerStatus.value is PlayingStatus }
    }

    @Test
    fun aQualityPickedByHandLeavesTheFailoverOnForTheNextChannel() {
        // Firn TV's stream ends after 8000 bytes every time, Firn-TV (its family's other source) goes on
        addChannels("Info-Kanal" to "sport", "Firn TV" to "firn", "Firn-TV" to "sport")
        File(folder.root, "live/news.ts").copyTo(File(folder.root, "live/firn.ts"))
        File(folder.root, "live/firn.properties").writeText("end_after_bytes=8000\n")
        for (base in listOf("news", "sport")) File(folder.root, "live/$base.properties").writeText("repeat_seconds=60\n")
        RuntimeEnvironment.getApplication().getSharedPreferences("playback", 0).edit().putBoolean("playback.relayEnabled", true).commit()
        HostOs.install()
        try {
            start()
            // the relay reads the channels' TS streams
            rule.waitForIdle()
            manager.channelsState.value = manager.channels.value.map { it.copy(streamUrl = it.streamUrl!!.replace(".m3u8", ".ts")) }
            pick("Info Kanal")
            await(20) { manager.currentChannel?.name == "Info Kanal" }
            rule.onNodeWithText("Qualität: Info Kanal").performClick()
            rule.onNodeWithText("Info-Kanal").performClick()
            await(20) { manager.currentChannel?.name == "Info-Kanal" }
            pick("Firn TV")
            await(40) { manager.currentChannel?.name == "Firn-TV" }
            rule.waitUntil(10_000) { shown("Qualität: Firn-TV") == 1 }
        } finally {
            HostOs.uninstall()
        }
    }

    @Test
    fun theVideoViewsSurfaceComingBackWhileTheChannelPlaysGetsItsAvSyncChecked() {
        File(folder.root, "live/news.properties").writeText("repeat_seconds=30\n")
        val activity = start()
        val holder = giveSurface(activity)
        pick("Info Kanal")
        await(20) { manager.mpv.fileLoaded2 && manager.mpv.frameSeen }
        // the app goes to the background and comes back: the view's surface goes and a new one comes
        holder.callbacks.forEach { it.surfaceDestroyed(holder) }
        giveSurface(activity)
        await(10) { ShadowLog.getLogsForTag("neverlag-mpv").any { it.msg.startsWith("[surface-resync-result]") } }
    }

    /** A key as the activity receives it from the remote or a keyboard, pressed and let go. */
    private fun press(activity: MainActivity, code: Int) = rule.runOnIdle {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    /** A seek key while a channel plays: mpv's position moves by the key's 10 s step [forward] or back. */
    private fun seeks(activity: MainActivity, code: Int, forward: Boolean) {
        val before = manager.mpv.playbackPosition
        press(activity, code)
        // the seek comes once no other seek key followed (the test's clock drives the screen's coroutines)
        rule.mainClock.advanceTimeBy(MiscUtils.SEEK_SETTLE_MS + 100)
        await(4) { if (forward) manager.mpv.playbackPosition > before + 9 else manager.mpv.playbackPosition < before - 7 }
        val moved = manager.mpv.playbackPosition - before
        assertTrue("moved $moved s", if (forward) moved < 14 else moved > -10)
    }

    @Test
    fun thePhonesSeekKeyAndBarMoveThePlayingChannel() {
        File(folder.root, "live/news.properties").writeText("repeat_seconds=60\nburst_seconds=30\n")
        val activity = start()
        pick("Info Kanal")
        await(20) { manager.mpv.fileLoaded2 && manager.mpv.playbackPosition > 0.5 }
        seeks(activity, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, true)
        // the bar, shown by the key, skips 30 s back: here to the start of what the timeshift kept
        val before = manager.mpv.playbackPosition
        rule.onNodeWithText("−30 s").performClick()
        await(10) { manager.mpv.playbackPosition < before - 9 }
    }

    @Test
    @Config(qualifiers = "w1280dp-h720dp-land-television")
    fun theTvsStepAndDpadKeysMoveThePlayingChannelByTheirStep() {
        for (base in listOf("news", "sport")) File(folder.root, "live/$base.properties").writeText("repeat_seconds=60\nburst_seconds=30\n")
        val activity = start(tv = true)
        await(20) { manager.channels.value.isNotEmpty() }
        press(activity, KeyEvent.KEYCODE_1)
        // 2 s after the last digit the channel plays
        rule.waitForIdle()
        rule.mainClock.advanceTimeBy(2500)
        await(20) { manager.mpv.fileLoaded2 && manager.mpv.playbackPosition > 0.5 }
        seeks(activity, KeyEvent.KEYCODE_MEDIA_STEP_FORWARD, true)
        seeks(activity, KeyEvent.KEYCODE_DPAD_LEFT, false)
    }

    @Test
    fun theRateRegulatorSwitchReachesTheRelayAndItsGovernorRunsOnlyWhenOn() {
        // the relay's pipe, on the host's own natives
        stubs.os.HostOs.install()
        // the channel goes on (its file again and again): the relay's HLS feed streams, not ended after its one segment
        File(folder.root, "live/news.properties").writeText("repeat_seconds=60\n")
        start()
        fun advanced(vararg switches: String) {
            rule.onNodeWithText("Einstellungen").performClick()
            rule.onNodeWithText("Erweitert").performScrollTo().performClick()
            switches.forEach { rule.onNodeWithText(it).performClick() }
            rule.onNodeWithText("Schließen").performClick()
        }
        // The relay on, the regulator on as it starts; then the channel.
        advanced("Empfänger")
        rule.onAllNodesWithText("Live")[0].performClick()
        pick("Info Kanal")
        await(20) { manager.mpv.connection?.state == StreamState2.STREAMING }
        assertEquals(true, manager.mpv.currentSource?.adaptiveRateEnabled)
        // The ladder's boost hands the catch-up to the relay's governor, which takes over.
        assertEquals(null, runBlocking { LadderStepTask(manager.qualityLadder, "Test", null, 1)() })
        assertEquals(GovernorMode.GOVERNOR, manager.mpv.connection!!.catchupController.ladderStep)
        val relay = manager.mpv.connection

        // Switched off, the channel reloads with a relay that has none.
        advanced("Ratenregler")
        await(20) { manager.mpv.currentSource?.adaptiveRateEnabled == false && manager.mpv.connection.let { it !== relay && it?.state == StreamState2.STREAMING } }
        assertEquals("Ratenregler aus", runBlocking { LadderStepTask(manager.qualityLadder, "Test", null, 1)() })
    }
}
