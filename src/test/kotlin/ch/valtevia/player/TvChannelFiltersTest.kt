/*
 * Imports a provider by pairing with a local IptvServer that serves a copy of the test playlist
 * with two extra sport channels, opens the TV guide with the guide key, and checks which of four
 * sport channel names are on screen with no filter, with HD+ and with DE. The playlist is copied
 * into a TemporaryFolder before appending, so the shared resource directory stays unchanged.
 * Set-up keeps the same order as in ScreenLayoutTest: leanback feature, preferences, freshGraph,
 * pairing import, WorkManager reset, startup provider, then the activity. The server is stopped in
 * finally whatever the assertions do.
 */
package ch.valtevia.player

import android.content.pm.PackageManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import ch.valtevia.player.pairing.PairingPayload
import kotlinx.coroutines.runBlocking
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
import stubs.iptv.IptvServer
import unnamed.PairingImporter
import unnamed.freshGraph
import unnamed.qm
import java.io.File

/** The TV guide's DE and HD+ switches (StateUpdater 14 and 10) on a provider imported from the stand-in panel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class TvChannelFiltersTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Gives each run a fresh directory that is deleted afterwards, so appended lines never pile up
     * across runs.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun deKeepsGermanChannelsAndHdPlusKeepsHdTiers() {
        File("src/test/resources/iptv").copyRecursively(folder.root)
        // Two more sport channels: an Austrian one in HD, and a German-prefixed one with a foreign EPG id.
        File(folder.root, "playlist.m3u").appendText(
            "#EXTINF:-1 tvg-id=\"sportarena.at\" tvg-name=\"Sport Arena HD\" group-title=\"Sport\",Sport Arena HD\nlive/sport.ts\n" +
                "#EXTINF:-1 tvg-id=\"kinowelt.tv\" tvg-name=\"DE: Kino Welt\" group-title=\"Sport\",DE: Kino Welt\nlive/sport.ts\n")
        // Port 0 picks a free port; the payload takes the address from baseUrl().
        val server = IptvServer.start(0, folder.root.toPath(), "anna", "geheim")
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
            app.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
            app.getSharedPreferences("onboarding", 0).edit().putBoolean("tv_welcome_done", true).commit()
            freshGraph()
            val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
                listOf("1", "2"), listOf("102"), null, "TV", null, null)
            assertTrue(runBlocking { PairingImporter(qm(app).manager).importPairing(payload) {} }.isSuccess)
            WorkManagerImpl.setDelegate(null)
            Robolectric.setupContentProvider(InitializationProvider::class.java, "ch.valtevia.player.androidx-startup")
            Robolectric.buildActivity(MainActivity::class.java).setup()

            // The guide key is sent to the root node as a Compose key event rather than through
            // the activity.
            rule.onRoot().performKeyInput { pressKey(Key.Guide) }
            fun shown(name: String) = rule.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty()
            // filter keeps the order of the arguments, so the assertions compare order as well as
            // content; with all four shown it returns the whole array as a list.
            fun shownOf(vararg names: String) = names.filter { shown(it) }
            // The sport channels the guide shows.
            val all = arrayOf("Sport Eins", "Sport Zwei", "Sport Arena HD", "DE: Kino Welt")
            // Waiting for an appended channel confirms that the extended playlist was loaded, not
            // only the original one.
            rule.waitUntil(10_000) { shown("Sport Arena HD") }
            assertEquals(all.toList(), shownOf(*all))

            // HD+: only channels whose group or name reads as HD or better.
            rule.onNodeWithText("HD+").performClick()
            rule.waitForIdle()
            // "Sport Eins", "Sport Zwei" and "DE: Kino Welt" have no HD in their names, so only
            // "Sport Arena HD" is left.
            assertEquals(listOf("Sport Arena HD"), shownOf(*all))

            // DE instead: a ".de" EPG id or a "DE:" name prefix.
            rule.onNodeWithText("HD+").performClick()
            rule.onNodeWithText("DE").performClick()
            rule.waitForIdle()
            // "Sport Arena HD" drops out with its ".at" id and no prefix, while "DE: Kino Welt"
            // stays through its prefix despite its ".tv" id.
            assertEquals(listOf("Sport Eins", "Sport Zwei", "DE: Kino Welt"), shownOf(*all))
        } finally {
            server.stop()
        }
    }
}
