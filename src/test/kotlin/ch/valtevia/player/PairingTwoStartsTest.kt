/*
 * Runs the TV in this JVM and the phone as a child JVM executing PairingPhoneStart, both talking
 * to one local IPTV server. The TV opens pairing, and its address and code go to the phone on the
 * command line. The test then polls the TV's compose tree until the phone's offer can be accepted
 * and the import is confirmed. The phone's output goes to target/pairing-phone.log, which each
 * failure message quotes. @After kills the phone and stops the server whatever the outcome.
 */
package ch.valtevia.player

import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import java.io.File
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.iptv.IptvServer
import unnamed.freshGraph
import unnamed.AppUtils

/**
 * Pairing between two starts of the app: this JVM is the TV (MainActivity on a TV's screen), a
 * second JVM started here is the phone ([PairingPhoneStart]: its own MainActivity adds a provider
 * through the setup and sends it to the address and code this TV shows).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PairingTwoStartsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Started when the test instance is created, so each test method gets its own server; stop()
     * stops it.
     */
    private val server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")
    /**
     * Null until the test starts the phone; stop() kills it if it is set.
     */
    private var phone: Process? = null

    @After
    fun stop() {
        phone?.destroyForcibly()
        server.stop()
        freshGraph()
    }

    /** The phone's JVM, with this one's class path and Robolectric settings. */
    private fun startPhone(address: String, code: String): Process {
        // Only the robolectric.* settings and java.library.path are passed on, as -D options.
        val settings = System.getProperties().stringPropertyNames()
            .filter { it.startsWith("robolectric.") || it == "java.library.path" }
            .map { "-D$it=${System.getProperty(it)}" }
        // Uses the same java binary, with a class path that prefers surefire.test.class.path (set
        // by Maven Surefire) over java.class.path. The pairing values follow, then JUnitCore runs
        // PairingPhoneStart, so the child exits with 0 only when its test passes.
        val command = listOf(File(System.getProperty("java.home"), "bin/java").path, "-Xmx3g",
            "-cp", System.getProperty("surefire.test.class.path") ?: System.getProperty("java.class.path")) + settings +
            listOf("-Dpairing.server=${server.baseUrl()}", "-Dpairing.address=$address", "-Dpairing.code=$code",
                "org.junit.runner.JUnitCore", PairingPhoneStart::class.java.name)
        // Merges stderr into stdout and writes both to the log that the failure messages read.
        return ProcessBuilder(command).redirectErrorStream(true)
            .redirectOutput(File("target/pairing-phone.log")).start()
    }

    private fun await(text: String) {
        // One 240 s deadline for the whole wait.
        val end = System.currentTimeMillis() + 240_000
        while (rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            assertTrue("no \"$text\"; phone: " + File("target/pairing-phone.log").readText().take(4000),
                System.currentTimeMillis() < end && phone?.let { it.isAlive || it.exitValue() == 0 } != false)
            // Runs the TV's pending main-thread work, while the phone proceeds in its own process.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun thePhoneSendsItsProviderAndTheTvTakesItOver() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        freshGraph()
        WorkManagerImpl.setDelegate(null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ch.valtevia.player.androidx-startup")
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val tv = AppUtils.instance.t(app)
        tv.S0.setSubscribed(true)
        rule.onNodeWithText("Mit dem Handy koppeln").performClick()
        // Waits up to 30 s for n().address to become non-null, since the phone cannot start
        // without it.
        rule.waitUntil(30_000) { tv.n().address.value != null }
        phone = startPhone(tv.n().address.value!!, tv.n().code.value)

        await("Übernehmen")
        rule.onNodeWithText("Übernehmen").performClick()
        await("„Panel“ wurde importiert.")
        // The phone's JVM must exit with status 0, which means its test passed.
        assertEquals(0, phone!!.waitFor())
        // Exactly one provider, the one the phone set up.
        assertEquals(listOf("Panel"), tv.manager.providerStore.loadProviders().map { it.name })
        assertTrue(tv.manager.providerStore.loadChannels().any { it.name == "Sport Eins" })
        tv.n().stop()
        tv.S0.setSubscribed(false)
    }
}
