/*
 * Two Robolectric tests render MovieScreen against a local IPTV server whose films are imported
 * through PlaylistLoader before the screen is shown. The first test plays a 30 s film, which is
 * added to a temporary copy of the test resources, after saving a position of 20 s for it. It
 * clicks the film and then runs the main looper until the player reports the file loaded and a
 * position of at least 19 s. The second test saves 600 of 1200 s for "Der Test" and waits for the
 * "Weiterschauen" row. stop() ends playback and then the server.
 */
package unnamed

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvServer
import java.nio.file.Path

@RunWith(RobolectricTestRunner::class)
class MovieScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Each test assigns both fields before anything else, because the first test serves a copied
     * folder and the second serves the resources directly; stop() reads both.
     */
    private lateinit var server: IptvServer
    private lateinit var app: qm

    @After
    fun stop() {
        // The player is stopped and awaited before the server goes down.
        runBlocking { app.manager.mpv.stop() }
        server.stop()
    }

    @Test
    fun movieClickPlaysFromItsSavedPosition() {
        freshGraph()
        // the panel's data with a 30 s film: movie 1002 "Lang" in category 102
        val data = folder.root.toPath()
        // The copy lets the film be added without writing into src/test/resources.
        File("src/test/resources/iptv").copyRecursively(data.toFile())
        // The film goes to movies/Lang/Lang.ts inside the copy, next to the panel data it was
        // copied with.
        File("src/test/resources/playback/Lang.ts").copyTo(data.resolve("movies/Lang/Lang.ts").toFile())
        server = IptvServer.start(0, data, "anna", "geheim")
        app = qm(ApplicationProvider.getApplicationContext<Context>())
        val manager = app.manager
        // The password is stored under "filme", the same provider id that loadPlaylist receives
        // below.
        manager.context.getSharedPreferences("provider-secrets", 0).edit().putString("filme", "geheim").commit()
        runBlocking {
            val loader = PlaylistLoader(XtreamClient(ServerConfig(server.baseUrl(), "anna", "geheim")), manager.database)
            // Only the second set is filled, so only film category 102 is fetched.
            loader.loadPlaylist(loader.fetchRecords(emptySet(), setOf("102"), emptySet()), "filme", "Anbieter", false, "manuell")
            // Providers are loaded after the import so that catalogIndex lists the new film.
            manager.loadProviders()
        }
        // single() fails unless exactly one film is found across all of the vod categories.
        val movie = manager.catalogIndex.categories("vod").flatMap { manager.catalogIndex.movies(it.id) }.single()
        // 20 s of 30 s is saved, and the loop below accepts 19.0 s or more, which leaves one
        // second of slack.
        WatchStore(manager.database).savePosition("vod", PlaybackManager.movieKey(movie), 20, 30)
        app.x.value = true
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider(rm.a provides app) { MovieScreen(Modifier) }
        }
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Lang").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("Lang").onFirst().performClick()
        // The manager's scope runs on the main looper.
        val end = System.currentTimeMillis() + 10_000
        // Each round idles the main looper so that work posted there runs, then sleeps 50 ms so
        // the player can progress. The assertion fails the test once 10 s of wall time have
        // passed.
        while (!(manager.mpv.fileLoaded2 && manager.mpv.playbackPosition >= 19.0)) {
            assertTrue("not resumed", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun aFilmWatchedForTenMinutesIsInTheContinueRow() {
        freshGraph()
        server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")
        app = qm(ApplicationProvider.getApplicationContext<Context>())
        val manager = app.manager
        manager.context.getSharedPreferences("provider-secrets", 0).edit().putString("filme", "geheim").commit()
        runBlocking {
            val loader = PlaylistLoader(XtreamClient(ServerConfig(server.baseUrl(), "anna", "geheim")), manager.database)
            // Two film categories are imported, so first() picks "Der Test" among several films.
            loader.loadPlaylist(loader.fetchRecords(emptySet(), setOf("101", "102"), emptySet()), "filme", "Anbieter", false, "manuell")
            manager.loadProviders()
        }
        // "Der Test" watched for 10 of its 20 minutes
        val film = manager.catalogIndex.categories("vod").flatMap { manager.catalogIndex.movies(it.id) }.first { it.title == "Der Test" }
        // 600 of 1200 s puts the film halfway through.
        WatchStore(manager.database).savePosition("vod", PlaybackManager.movieKey(film), 600, 1200)
        app.x.value = true
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider(rm.a provides app) { MovieScreen(Modifier) }
        }
        // waitUntil throws after 5 s, so this wait is the test's only check.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Weiterschauen").fetchSemanticsNodes().isNotEmpty() }
    }
}
