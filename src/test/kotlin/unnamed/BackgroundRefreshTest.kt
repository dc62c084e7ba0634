/*
 * Runs the two refresh workers through a real WorkManager against a local IptvServer. The test
 * imports an M3U provider by URL, then runs EPGRefreshWorker and checks that the guide holds a
 * known programme for Nachrichten 24. Next it appends a channel to the served playlist and runs
 * CatalogRefreshWorker, which must bring that channel into the channel table. run() enqueues a
 * one-time request and pumps the main looper until the work reaches a finished state.
 */
package unnamed

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import ch.valtevia.player.model.CatalogRefreshWorker
import ch.valtevia.player.model.EPGRefreshWorker
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvServer

/** The two periodic workers, run by WorkManager itself against the stand-in provider. */
@RunWith(RobolectricTestRunner::class)
class BackgroundRefreshTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Set in the test body; stop() shuts it down after each test.
     */
    private lateinit var server: IptvServer

    @After
    fun stop() {
        server.stop()
        WorkManagerImpl.setDelegate(null)
    }

    /** Enqueues one run of [worker] and keeps the main looper going (the refresh runs there) until it ends. */
    private fun run(worker: Class<out ListenableWorker>): WorkInfo.State {
        // One-time request, so each call runs the worker exactly once.
        val request = OneTimeWorkRequest.Builder(worker).build()
        val work = WorkManager.getInstance(context)
        work.enqueue(request)
        while (true) {
            // get() blocks on the future for this request's WorkInfo.
            val state = work.getWorkInfoById(request.id).get()!!.state
            // Any finished state returns, so a FAILED or CANCELLED run comes back as well and is
            // caught by the caller's assertEquals.
            if (state.isFinished) return state
            // Runs the tasks queued on the main looper; without this the refresh posted there
            // would never progress.
            shadowOf(Looper.getMainLooper()).idle()
            // The loop has no time limit and ends only when the work finishes.
            Thread.sleep(20)
        }
    }

    @Test
    fun workersImportTheGuideAndRefreshTheCatalog() = runBlocking {
        val data = folder.newFolder("iptv")
        File("src/test/resources/iptv").copyRecursively(data)
        server = IptvServer.start(0, data.toPath(), "anna", "geheim")
        // WorkManager is one per process: one left by another test is dropped before and after.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().build())
        freshGraph()
        val graph = AppGraph.getGraph(context)
        // The playlist URL carries the server's user, password and m3u_plus type as query
        // parameters.
        val url = server.baseUrl() + "/get.php?username=anna&password=geheim&type=m3u_plus"
        ProviderStore(graph.database).importM3u("p", "Liste", url, null, null)
        // A function rather than a value, so each call re-reads the table after a worker has run.
        val channels = { graph.database.read { db -> db.query("SELECT id, name FROM channel", emptyList<Any>()).map { it as Map<*, *> } } }
        // first() throws if the import did not create this channel.
        val news = channels().first { it["name"] == "Nachrichten 24" }["id"] as Long

        assertEquals(WorkInfo.State.SUCCEEDED, run(EPGRefreshWorker::class.java))
        val titles = graph.epgStore.programmes(news, 0).map { it.title }
        assertTrue(titles.toString(), titles.contains("Wetter und Verkehr"))

        // The new entry uses a relative stream path, like the playlist's existing ones.
        File(data, "playlist.m3u").appendText("#EXTINF:-1 tvg-id=\"neu.de\" group-title=\"Sport\",Neu Eins\nlive/sport.ts\n")
        assertEquals(WorkInfo.State.SUCCEEDED, run(CatalogRefreshWorker::class.java))
        // The channel appears only if the worker fetched the changed playlist again.
        assertTrue(channels().any { it["name"] == "Neu Eins" })
    }
}
