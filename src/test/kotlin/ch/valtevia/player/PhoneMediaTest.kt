/*
 * Plays films, episodes and live channels through MainActivity on a phone against a local IPTV
 * server, and checks what the player manager and the screens report. start() copies the IPTV
 * resources plus the 30 s Lang.ts into a temporary folder, serves that folder and takes the
 * activity past the welcome. import() then loads a provider into the same manager through
 * PairingImporter. Robolectric creates no surfaces, so giveSurface() gives the player's
 * SurfaceView one and playback can go on. Waits run through await(), and @After stops the player
 * and the server.
 */
package ch.valtevia.player

import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.robolectric.shadows.ShadowSurfaceView
import stubs.iptv.IptvServer
import unnamed.IdleStatus
import unnamed.PairingImporter
import unnamed.PausedStatus
import unnamed.PlaybackManager
import unnamed.PlayingStatus
import unnamed.WatchStore
import unnamed.freshGraph
import unnamed.qm
import unnamed.read

/** Films and the player's status on the phone, from MainActivity, on a provider of the stand-in panel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class PhoneMediaTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Data root the server serves; tests add and overwrite films and episodes in it.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by start(), which every test calls first; stop() depends on that.
     */
    private lateinit var server: IptvServer
    private lateinit var manager: PlaybackManager
    private lateinit var activity: MainActivity

    @After
    fun stop() {
        // Stops the player first, then the server.
        runBlocking { manager.mpv.stop() }
        server.stop()
    }

    /** The activity as the platform starts it, past the first-run choice; the panel's data has a 30 s film "Lang". */
    private fun start() {
        val data = folder.root.toPath()
        File("src/test/resources/iptv").copyRecursively(data.toFile())
        // The 30 s film goes under movies/Lang, next to the resource data.
        File("src/test/resources/playback/Lang.ts").copyTo(data.resolve("movies/Lang/Lang.ts").toFile())
        server = IptvServer.start(0, data, "anna", "geheim")
        // The preference is committed, then freshGraph() runs, so the graph used from here on
        // starts fresh.
        app.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        freshGraph()
        WorkManagerImpl.setDelegate(null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ch.valtevia.player.androidx-startup")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Read after the activity has started, and used for the import and every check.
        manager = qm(app).manager
        // Skips the first-run choice, which leaves the main screen with its tabs.
        rule.onNodeWithText("Überspringen").performClick()
    }

    private fun import() {
        val payload = PairingPayload(0xfce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("101", "102", "103"), listOf("201"), "Telefon", null, null)
        // Runs to completion in runBlocking; the result's text becomes the failure message.
        val imported = runBlocking { PairingImporter(manager).importPairing(payload) {} }
        assertTrue(imported.toString(), imported.isSuccess)
    }

    /**
     * Depth-first order: the view itself, then each child's subtree in turn.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Robolectric creates no surfaces: the player's SurfaceView gets one made here. */
    private fun giveSurface(): ShadowSurfaceView.FakeSurfaceHolder {
        // Gives null while there is no SurfaceView, and also when there is more than one.
        val surfaceView = { views(activity.window.decorView).filterIsInstance<SurfaceView>().singleOrNull() }
        // Waits up to 15 s, letting compose settle each round, for the player's SurfaceView to
        // appear.
        await(15) {
            rule.waitForIdle()
            surfaceView() != null
        }
        val holder = shadowOf(surfaceView()).fakeSurfaceHolder
        // A Surface backed by a SurfaceTexture with texture name 0, for the player to draw into.
        val surface = Surface(SurfaceTexture(0))
        // Each callback gets a holder that delegates everything to the fake one except getSurface,
        // which returns this surface.
        holder.callbacks.forEach { it.surfaceCreated(object : SurfaceHolder by holder { override fun getSurface() = surface }) }
        // Returned so a test can later send surfaceDestroyed through the same callbacks.
        return holder
    }

    private fun await(seconds: Int, done: () -> Boolean) {
        // The limit is in real seconds; each round idles the main looper once, while the player
        // runs on its own threads.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun filmsListAfterTheImportPlayOnScreenAndResumeWhereLeft() {
        start()
        // Filme is opened before the import, so the list must update once the films arrive.
        rule.onNodeWithText("Filme").performClick()
        import()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Lang").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Der Test").assertExists()

        rule.onNodeWithText("Lang").performClick()
        giveSurface()
        // Waits until the status reports at least 6 s played.
        await(30) { (manager.playerStatus.value as? PlayingStatus)?.snapshot?.position?.inWholeSeconds?.let { it >= 6 } == true }
        // leaving the player saves the position at once
        rule.onNodeWithText("Filme").performClick()
        // Key of the playing film, used to read its row from watch_state.
        val key = manager.currentItem!!.key
        val saved = { manager.database.read { it.queryLong("SELECT position_seconds FROM watch_state WHERE item_key = ?", listOf(key)) } }
        rule.waitForIdle()
        // Gives the save at most 5 s.
        await(5) { (saved() ?: 0) >= 6 }
        // The second at which the film was left, at least 6.
        val at = saved()!!

        // reopened (from the grid: the continue row lists films from 60 s on), it starts at the saved second
        rule.onNodeWithText("Serien").performClick()
        rule.onNodeWithText("Filme").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Lang").fetchSemanticsNodes().isNotEmpty() }
        // Stops playback and waits until no file is loaded and the status is idle, so the next
        // load is the one being checked.
        runBlocking { manager.mpv.stop() }
        await(5) { !manager.mpv.fileLoaded2 && manager.playerStatus.value == IdleStatus }
        // Reset so the check below cannot pass on the old position.
        manager.mpv.playbackPosition = 0.0
        val clicked = System.currentTimeMillis()
        rule.onAllNodesWithText("Lang").onFirst().performClick()
        await(10) { manager.mpv.fileLoaded2 && manager.mpv.playbackPosition >= at }
        // The saved second must be reached faster than playing from 0 could reach it. For example,
        // with at = 7 the check asks for under 5000 ms after the click, so playback must have
        // started at the saved second.
        assertTrue(System.currentTimeMillis() - clicked < (at - 2) * 1000)
    }

    /** A TS film of [seconds] s: PAT and PMT (H.264 on PID 256) each second, 25 pictures a second of one packet each. */
    private fun film(seconds: Int): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        // Each packet is 188 bytes of 0xff with the header and body written over its start: the
        // 0x47 sync byte, the payload-unit-start flag with the PID's high bits, the low PID byte,
        // then payload only without an adaptation field.
        fun packet(pid: Int, vararg body: Int) = out.write(ByteArray(188) { -1 }.also { p ->
            (intArrayOf(0x47, 0x40 or (pid shr 8), pid and 0xff, 0x10) + body).forEachIndexed { i, b -> p[i] = b.toByte() }
        })
        for (frame in 0 until seconds * 25) {
            // The PAT on PID 0 and then the PMT come before the first picture of every second,
            // which is every 25 pictures.
            if (frame % 25 == 0) packet(0, 0, 0, 0xb0, 13, 0, 1, 0xc1, 0, 0, 0, 1, 0xf0, 0, 0, 0, 0, 0)
            if (frame % 25 == 0) packet(0x1000, 0, 2, 0xb0, 18, 0, 1, 0xc1, 0, 0, 0xe1, 0, 0xf0, 0, 0x1b, 0xe1, 0, 0xf0, 0, 0, 0, 0, 0)
            // A 90 kHz clock that starts at 1 s and adds 3600 ticks (40 ms) per picture, so frame
            // 25 is at 180000.
            val pts = 90000L + frame * 3600L
            // A PES packet that carries only a PTS, with the stamp split into 3+8+7+8+7 bits
            // around marker bits, as MPEG-TS lays it out.
            packet(256, 0, 0, 1, 0xe0, 0, 0, 0x80, 0x80, 5, (0x21 or (pts shr 29 and 0x0e).toInt()), (pts shr 22 and 0xff).toInt(),
                (pts shr 14 and 0xfe or 1).toInt(), (pts shr 7 and 0xff).toInt(), (pts shl 1 and 0xfe or 1).toInt())
        }
        // 240 s give 6000 pictures and 240 table pairs, which is 6480 packets or 1218240 bytes.
        return out.toByteArray()
    }

    @Test
    fun aFilmFromTheContinueRowStartsAtItsSavedSecond() {
        start()
        // a 240 s film over HTTP, far longer than what mpv reads ahead, left at 127 s
        folder.root.resolve("movies/Lang/Fern.ts").writeBytes(film(240))
        // Gives 240 s as the film's duration_secs.
        folder.root.resolve("movies/Lang/Fern.properties").writeText("duration_secs=240\n")
        import()
        val film = manager.catalogIndex.categories("vod").flatMap { manager.catalogIndex.movies(it.id) }.single { it.title == "Fern" }
        // 127 of 240 s are saved before Filme is opened, so the continue row lists the film.
        WatchStore(manager.database).savePosition("vod", PlaybackManager.movieKey(film), 127, 240)
        rule.onNodeWithText("Filme").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Weiterschauen").fetchSemanticsNodes().isNotEmpty() }
        // The first Fern node is the continue row's card, which sits above the grid.
        rule.onAllNodesWithText("Fern").onFirst().performClick()
        // mpv is handed the second before the saved one, reaches it and plays on from there
        await(30) { manager.mpv.fileLoaded2 && manager.mpv.playbackPosition >= 127.5 }
        // Playing from 0 could not pass 127.5 s within the 30 s wait, and the 140 s bound keeps
        // the start near the saved second.
        assertTrue("${manager.mpv.playbackPosition}", manager.mpv.playbackPosition < 140)
    }

    @Test
    fun everyFilmIsReachableWithTheContinueRowShown() {
        start()
        import()
        val films = manager.catalogIndex.categories("vod").flatMap { manager.catalogIndex.movies(it.id) }.associateBy { it.title }
        // 600 of 1200 s is past the 60 s the continue row needs, so Der Test appears there.
        WatchStore(manager.database).savePosition("vod", PlaybackManager.movieKey(films.getValue("Der Test")), 600, 1200)
        rule.onNodeWithText("Filme").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Weiterschauen").fetchSemanticsNodes().isNotEmpty() }
        // the row's card is as narrow as a grid card, and the grid below shows the other films
        val row = rule.onAllNodesWithText("Der Test")[0].fetchSemanticsNode().boundsInRoot
        val grid = rule.onAllNodesWithText("Ozean")[0].fetchSemanticsNode().boundsInRoot
        // The card must be narrower than half the window's width.
        assertTrue("$row", row.width < activity.window.decorView.width / 2)
        // The grid card lies wholly below the row and is laid out with a nonzero height.
        assertTrue("$grid", grid.top > row.bottom && grid.height > 0)
        rule.onAllNodesWithText("Lang").onFirst().performClick()
        // Clicking Lang in the grid must make it the current item.
        await(10) { manager.currentItem?.key == PlaybackManager.movieKey(films.getValue("Lang")) }
    }

    @Test
    fun aFilmAndAnEpisodePlayedToTheirEndShowWatched() {
        start()
        // the pilot is the 30 s film's stream
        val show = folder.root.resolve("series/Serien/Die Testreihe")
        // The episode is the film's TS under an .mp4 name, and its duration is given as 30 s.
        File("src/test/resources/playback/Lang.ts").copyTo(show.resolve("S01E01 Pilot.mp4"), overwrite = true)
        show.resolve("S01E01 Pilot.properties").writeText("duration_secs=30\n")
        import()
        // One surface serves both runs, handed to the activity's single SurfaceView.
        giveSurface()
        // each plays near its end, then ends while its list is shown
        val playToEnd = { tab: String, list: String, item: String ->
            rule.onNodeWithText(tab).performClick()
            rule.waitUntil(5_000) { rule.onAllNodesWithText(list).fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodesWithText(list).onFirst().performClick()
            if (list != item) rule.waitUntil(5_000) { rule.onAllNodesWithText(item).fetchSemanticsNodes().isNotEmpty() }
            if (list != item) rule.onAllNodesWithText(item).onFirst().performClick()
            await(30) { (manager.playerStatus.value as? PlayingStatus)?.snapshot?.position?.inWholeSeconds?.let { it >= 1 } == true }
            manager.seekBy(20)
            rule.onNodeWithText(tab).performClick()
            if (list != item) rule.onAllNodesWithText(list).onFirst().performClick()
            rule.waitUntil(5_000) { rule.onAllNodesWithText(item).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithContentDescription("Gesehen").assertDoesNotExist()
            await(30) { manager.playerStatus.value == IdleStatus }
            rule.waitUntil(5_000) { rule.onAllNodesWithContentDescription("Gesehen").fetchSemanticsNodes().isNotEmpty() }
        }
        // For the film, list and item are the same, so one click opens it. Each run plays until 1
        // s, seeks 20 s ahead to near the 30 s end, and returns to its list. It then checks that
        // no "Gesehen" mark is there yet, waits for playback to end and then for the mark.
        playToEnd("Filme", "Lang", "Lang")
        // For the episode, the series opens first and then the Pilot row; on return the series is
        // opened again, so the episode row is on screen when it ends.
        playToEnd("Serien", "Die Testreihe", "Pilot")
    }

    /** An episode left for its series while it plays goes on to its end there: its row shows it watched. */
    @Test
    fun anEpisodeEndingWhileItsSeriesIsShownIsWatched() {
        start()
        val show = folder.root.resolve("series/Serien/Die Testreihe")
        File("src/test/resources/playback/Lang.ts").copyTo(show.resolve("S01E01 Pilot.mp4"), overwrite = true)
        show.resolve("S01E01 Pilot.properties").writeText("duration_secs=30\n")
        import()
        rule.onNodeWithText("Serien").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Die Testreihe").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("Die Testreihe").onFirst().performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Pilot").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("Pilot").onFirst().performClick()
        val holder = giveSurface()
        // Plays at least 3 s before the episode is left.
        await(30) { (manager.playerStatus.value as? PlayingStatus)?.snapshot?.position?.inWholeSeconds?.let { it >= 3 } == true }
        // the series list is opened: the video view leaves the window and its surface goes
        rule.onNodeWithText("Serien").performClick()
        rule.waitForIdle()
        // Robolectric does not destroy the surface when the view leaves the window, so the test
        // calls the callbacks itself.
        holder.callbacks.forEach { it.surfaceDestroyed(holder) }
        rule.onAllNodesWithText("Die Testreihe").onFirst().performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Pilot").fetchSemanticsNodes().isNotEmpty() }
        // Allows up to 40 s for the rest of the 30 s episode to play out without a surface.
        await(40) { manager.playerStatus.value == IdleStatus }
        // The text "Gesehen" in the open series' episode rows.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Gesehen").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aFilmAndAnEpisodeAreMarkedWatchedByHand() {
        start()
        import()
        rule.onNodeWithText("Filme").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Der Test").fetchSemanticsNodes().isNotEmpty() }
        // A long press opens the item's menu.
        rule.onNodeWithText("Der Test").performTouchInput { longClick() }
        rule.onNodeWithText("Als gesehen markieren").performClick()
        // Exactly one "Gesehen" mark, the one on Der Test.
        rule.waitUntil(5_000) { rule.onAllNodesWithContentDescription("Gesehen").fetchSemanticsNodes().size == 1 }
        rule.onNodeWithText("Serien").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Die Testreihe").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("Die Testreihe").onFirst().performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Pilot").fetchSemanticsNodes().isNotEmpty() }
        // The first such action on the series page belongs to the Pilot.
        rule.onAllNodesWithText("Als gesehen markieren").onFirst().performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Gesehen").fetchSemanticsNodes().isNotEmpty() }
        // Exactly one "Als gesehen markieren" action must still be shown.
        assertEquals(1, rule.onAllNodesWithText("Als gesehen markieren").fetchSemanticsNodes().size)
    }

    @Test
    fun pauseShowsThePlayIconAndADeadChannelLeavesNoneAsPlaying() {
        start()
        import()
        // The surface is given first, so the live channel can reach the playing state.
        giveSurface()
        // Opens the channel list.
        rule.onNodeWithContentDescription("Senderliste").performClick()
        rule.onNodeWithText("Info Kanal").performClick()
        await(30) { manager.playerStatus.value is PlayingStatus }
        rule.onNodeWithContentDescription("Pause").performClick()
        await(5) { manager.playerStatus.value is PausedStatus }
        rule.onNodeWithContentDescription("Abspielen").performClick()
        await(5) { manager.playerStatus.value is PlayingStatus }

        // Sport Zwei's stream file is missing on the panel
        rule.onNodeWithContentDescription("Senderliste").performClick()
        rule.onNodeWithText("Sport Zwei").performClick()
        // Waits up to 30 s for a message containing "nicht gefunden".
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("nicht gefunden", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // A channel that fails leaves the status idle, neither playing nor paused.
        assertEquals(IdleStatus, manager.playerStatus.value)
        // The button shows the play icon again.
        rule.onNodeWithContentDescription("Abspielen").assertExists()
    }
}
