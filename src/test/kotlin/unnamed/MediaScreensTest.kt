package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.iptv.IptvServer
import java.nio.file.Path
import kotlin.time.Duration.Companion.seconds

@RunWith(RobolectricTestRunner::class)
class MediaScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")

    @After
    fun stop() = server.stop()

    /**
     * Frames run only here, on the test's thread (the clock does not advance by itself): the
     * screens' state written after an IO call would otherwise be recomposed on that IO thread.
     */
    private fun waitFor(text: String, shown: Boolean = true) {
        rule.waitUntil(5_000) {
            rule.mainClock.advanceTimeByFrame()
            rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == shown
        }
        // Enter animations (a chip's menu) end before the next touch.
        rule.mainClock.advanceTimeBy(1_000)
    }

    /** The series tab on a fresh graph, with the stand-in panel's series imported ([extra] writes more rows). */
    private fun showSeries(extra: (SqlExecutor) -> Unit = {}): qm {
        freshGraph()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val app = qm(context)
        // The graph's manager is one per process: the password goes where its context reads it.
        app.manager.context.getSharedPreferences("provider-secrets", 0).edit().putString("serien", "geheim").commit()
        runBlocking {
            val loader = PlaylistLoader(XtreamClient(ServerConfig(server.baseUrl(), "anna", "geheim")), app.manager.database)
            loader.loadPlaylist(loader.fetchRecords(setOf("1"), emptySet(), setOf("201")), "serien", "Anbieter", false, "manuell")
            app.manager.database.write { extra(it) }
            app.manager.loadProviders()
        }
        app.x.value = true
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        rule.mainClock.autoAdvance = false
        activity.setContent {
            CompositionLocalProvider(rm.a provides app) { MediaScreens.SeriesScreen(Modifier, currentComposer, 0) }
        }
        return app
    }

    @Test
    fun seriesTabShowsTheImportedSeriesAndItsEpisodes() {
        showSeries()
        waitFor("Die Testreihe")
        rule.onNodeWithText("Neu hinzugefügt").assertExists()
        rule.onAllNodesWithText("Die Testreihe").onFirst().performClick()

        waitFor("Pilot")
        rule.onNodeWithText("Finale").assertExists()
        rule.onNodeWithText("Zwei Folgen über ein Fernsehteam, das nie sendet.").assertExists()
        rule.onNodeWithText("1 Staffel(n)", substring = true).assertExists()

        // Back to the list; a query without a match shows the empty result.
        rule.onNodeWithContentDescription("Zurück").performClick()
        waitFor("Neu hinzugefügt")
        rule.waitForIdle()
        rule.onNode(hasSetTextAction()).performTextInput("xyz")
        waitFor("Keine Serien zu „xyz“ gefunden.")
    }

    @Test
    fun genreChipOffersTheSeriesGenresAndFiltersByThem() {
        showSeries {
            // a second series of the same provider, with no genre
            it.execute("INSERT INTO series (provider_id, category_id, remote_id, title) SELECT provider_id, category_id, '999', 'Ohne Genre' FROM series", emptyList<Any>())
        }
        waitFor("Ohne Genre")
        // "Die Testreihe" is a Komödie (its genre text at the import): the chip offers that genre only
        rule.onNodeWithText("Genre").performClick()
        waitFor("Komödie")
        rule.onNodeWithText("Drama").assertDoesNotExist()
        rule.onNodeWithText("Komödie").performClick()
        waitFor("Ohne Genre", false)
        rule.onAllNodesWithText("Die Testreihe").onFirst().assertExists()
    }

    @Test
    fun yearChipOffersDecadesAndFiltersByThem() {
        showSeries {
            it.execute("INSERT INTO series (provider_id, category_id, remote_id, title, year) SELECT provider_id, category_id, '998', 'Frühe Reihe', 2014 FROM series", emptyList<Any>())
            it.execute("INSERT INTO series (provider_id, category_id, remote_id, title, year) SELECT provider_id, category_id, '997', 'Späte Reihe', 2023 FROM series WHERE remote_id != '998'", emptyList<Any>())
        }
        waitFor("Späte Reihe")
        // The repository's year filter takes a decade: 2010 finds 2014, not 2023.
        rule.onNodeWithText("Jahr").performClick()
        waitFor("2020")
        rule.onNodeWithText("2010").performClick()
        waitFor("Späte Reihe", false)
        rule.onAllNodesWithText("Frühe Reihe").onFirst().assertExists()
    }

    @Test
    fun anUpgradedDatabasesEpisodePositionIsContinuedAndSavedInItsRow() {
        // an episode's position as the first commit keeps it: kind "episode", id "kind:key"
        var key = ""
        val app = showSeries {
            val series = it.query("SELECT provider_id, remote_id FROM series", emptyList<Any>()).single() as Map<*, *>
            key = "${series["provider_id"]}/series/${series["remote_id"]}/e1"
            it.execute("INSERT INTO watch_state (id, item_kind, item_key, position_seconds, duration_seconds, updated_at) VALUES (?, 'episode', ?, 600, 1200, 0)", listOf("episode:$key", key))
        }
        waitFor("Weiterschauen")

        // the player saves the same episode's position into that row
        val manager = app.manager
        manager.currentItem = WatchItem("episode", key, 1200)
        manager.saveWatchPosition(PlayingStatus(PositionSnapshot(700.seconds, null)), true)
        rule.waitUntil(5_000) {
            manager.database.read { it.queryLong("SELECT position_seconds FROM watch_state WHERE id = ?", listOf("episode:$key")) } == 700L
        }
        assertEquals(1L, manager.database.read { it.queryLong("SELECT COUNT(*) FROM watch_state", emptyList<Any>()) })
    }

    @Test
    fun aSeriesWhoseLastEpisodeIsFinishedLeavesContinueWatching() {
        showSeries {
            val series = it.query("SELECT id, provider_id, remote_id FROM series", emptyList<Any>()).single() as Map<*, *>
            // its two episodes in the catalog, the last one watched to its end
            it.execute("DELETE FROM episode", emptyList<Any>())
            for (n in 1..2) it.execute("INSERT INTO episode (series_id, remote_id, season, number) VALUES (?, ?, 1, ?)", listOf(series["id"], "e$n", n))
            val key = "${series["provider_id"]}/series/${series["remote_id"]}/e2"
            it.execute("INSERT INTO watch_state (id, item_kind, item_key, position_seconds, duration_seconds, updated_at) VALUES (?, 'episode', ?, 1190, 1200, 0)", listOf("episode:$key", key))
        }
        waitFor("Neu hinzugefügt")
        rule.onNodeWithText("Weiterschauen").assertDoesNotExist()
    }
}
