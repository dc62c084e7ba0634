package unnamed

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.net.ServerSocket
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import java.time.Instant
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvServer

/** The guide import's retry (ContinuationTask case 10): a failed source is imported again 15 min later. */
@RunWith(RobolectricTestRunner::class)
class EpgRetryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val manager = PlaybackManager(context)
    private val server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")
    private val xmltv = server.baseUrl() + "/xmltv.php?username=anna&password=geheim"
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stop() = server.stop()

    private fun sql(sql: String, vararg args: Any?) = manager.database.write { it.execute(sql, args.toList()) }

    /** Runs the main looper (the manager's scope) until [done] holds. */
    private fun await(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Provider p1 with Sport Eins; its guide address answers nothing, so the first import fails and a retry is due in 15 min. */
    private fun failedImport(guide: String = xmltv): Long? {
        sql("INSERT INTO provider (id, kind, display_name, base_url, epg_url) VALUES ('p1', 'm3u', 'Liste', 'http://127.0.0.1:9/a.m3u', 'http://127.0.0.1:9/epg.xml')")
        sql("INSERT INTO channel (provider_id, name, normalized_name, tvg_id, stream_url) VALUES ('p1', 'Sport Eins', 'sport eins', 'sporteins.de', 'http://127.0.0.1:9/1.ts')")
        runBlocking { manager.loadProviders() }
        runBlocking { manager.refreshEpgManually() }
        assertTrue(manager.epgImporter.retryJobs.containsKey("p1"))
        // the provider's guide is reachable by the time the retry runs
        sql("UPDATE provider SET epg_url = ? WHERE id = 'p1'", guide)
        return manager.channels.value.single().id
    }

    @Test
    fun theRetryImportsTheSourceAndEndsWell() {
        // this guide server answers after 2 s: the retry goes on after its import, which waited for it
        val data = folder.newFolder().toPath()
        Files.copy(Path.of("src/test/resources/iptv/epg.xml"), data.resolve("epg.xml"))
        Files.writeString(data.resolve("epg.properties"), "delay_ms=2000\n")
        val slow = IptvServer.start(0, data, "anna", "geheim")
        try {
            val channelId = failedImport(slow.baseUrl() + "/xmltv.php?username=anna&password=geheim")
            val retry = manager.epgImporter.retryJobs.getValue("p1")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
            await(20) { retry.isCompleted }
            assertFalse("the retry failed", retry.isCancelled)
            assertTrue(manager.epgStore.programmes(channelId, 0).isNotEmpty())
        } finally {
            slow.stop()
        }
    }

    @Test
    fun aRetryDueWhileAnotherImportRunsWaitsForIt() {
        val channelId = failedImport()
        // p2's guide server takes the request and answers only when let go: its import runs meanwhile
        val stalled = ServerSocket(0)
        val accepted = thread { stalled.accept().use { Thread.sleep(3_000) } }
        sql("INSERT INTO provider (id, kind, display_name, base_url, epg_url) VALUES ('p2', 'm3u', 'Zweite', 'http://127.0.0.1:9/b.m3u', ?)",
            "http://127.0.0.1:${stalled.localPort}/epg.xml")
        manager.scope.launch { manager.epgImporter.runImport("manuell", listOf("p2")) }
        await(10) { manager.epgImporter.runningView.value }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        accepted.join()
        stalled.close()
        // the retry looks again every five minutes
        await(20) { !manager.epgImporter.runningView.value }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        await(20) { manager.epgStore.programmes(channelId, 0).isNotEmpty() }
    }

    @Test
    fun aGuideImportedWellIsNotImportedAgainAtTheNextDueCheck() {
        sql("INSERT INTO provider (id, kind, display_name, base_url, epg_url) VALUES ('p1', 'm3u', 'Liste', 'http://127.0.0.1:9/a.m3u', ?)", xmltv)
        sql("INSERT INTO channel (provider_id, name, normalized_name, tvg_id, stream_url) VALUES ('p1', 'Sport Eins', 'sport eins', 'sporteins.de', 'http://127.0.0.1:9/1.ts')")
        runBlocking { manager.loadProviders() }
        runBlocking { manager.refreshEpgManually() }
        runBlocking { manager.epgImporter.runDueImports(Instant.now()) }
        // the success is kept: the source is due again only after 12 hours
        assertEquals(1, Regex("epg-import-start").findAll(manager.journal.run { flush(); journalFile.readText() }).count())
    }

    @Test
    fun removingTheProviderForgetsItsGuideImport() {
        failedImport()
        val prefs = manager.epgImporter.prefs
        assertTrue(prefs.contains("failure.p1") && prefs.contains("retry.p1"))
        assertEquals(emptyList<String>(), runBlocking { manager.removeProvider("p1") })
        assertFalse(manager.epgImporter.retryJobs.containsKey("p1"))
        assertFalse(manager.epgImporter.statesFlow.value.containsKey("p1"))
        assertFalse(prefs.contains("failure.p1") || prefs.contains("retry.p1"))
    }
}
