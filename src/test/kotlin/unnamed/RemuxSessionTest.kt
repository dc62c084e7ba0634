/*
 * Tests the recording session that a PlaybackManager exposes, under Robolectric. One test writes
 * guide rows and a series rule with raw SQL, then resolves endpoints twice and expects a single
 * scheduled recording. The other marks a TS recording as done, remuxes it, and expects the stored
 * path to move to the MKV file.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemuxSessionTest {
    private val manager = PlaybackManager(ApplicationProvider.getApplicationContext())
    private val session = manager.recordings
    private val now = Instant.now()

    /**
     * Passes the varargs on as a list of parameters to execute, inside database.write.
     */
    private fun sql(sql: String, vararg args: Any?) = manager.database.write { it.execute(sql, args.toList()) }

    @Test
    fun seriesRuleRecordsEveryComingProgrammeOfItsTitle() = runBlocking {
        val channel = Channel(1L, "p1", null, "Das Erste", "das erste", "http://127.0.0.1:9/1.ts", "daserste.de", null, null, 0)
        // 'Tatort ' has a trailing space, starts in 3600 s and is the only row expected to match
        // the rule title 'Tatort'.
        sql("INSERT INTO epg_programme (tvg_id, starts_at, ends_at, title) VALUES ('daserste.de', ?, ?, 'Tatort ')", now.epochSecond + 3600, now.epochSecond + 9000)
        // Ended 3600 s ago; it is expected to produce no recording.
        sql("INSERT INTO epg_programme (tvg_id, starts_at, ends_at, title) VALUES ('daserste.de', ?, ?, 'tatort')", now.epochSecond - 9000, now.epochSecond - 3600)
        sql("INSERT INTO epg_programme (tvg_id, starts_at, ends_at, title) VALUES ('daserste.de', ?, ?, 'Tagesschau')", now.epochSecond + 9000, now.epochSecond + 9900)
        sql("INSERT INTO recording_rule (id, provider_id, channel_key, channel_name, title, created_at) VALUES ('r1', 'p1', 'daserste.de', 'Das Erste', 'Tatort', 0)")
        // The rules are loaded into the state by hand before resolving, because resolveEndpoints
        // is given only the channel map.
        session.seriesRulesState.value = manager.database.read { it.seriesRules("p1") }
        // The key joins the provider id and the channel key with "|", the same values as
        // provider_id and channel_key in the rule row.
        val map = mapOf("p1|daserste.de" to channel)
        session.resolveEndpoints(map, now)
        // A second pass over the same time must add no duplicate; the assertion below expects one
        // recording.
        session.resolveEndpoints(map, now)
        val made = manager.database.read { it.recordings("p1") }
        assertEquals(listOf("Tatort "), made.map { it.title })
        assertEquals("r1", made[0].seriesId)
        assertEquals(ProgressState.SCHEDULED, made[0].status)
    }

    @Test
    fun finishedTsBecomesMkvAndTheTsIsDeleted() = runBlocking {
        val ts = File(ApplicationProvider.getApplicationContext<android.content.Context>().filesDir, "show.ts").apply { writeBytes(ByteArray(188 * 4) { 0x47 }) }
        val recording = RecordingFactory(provider = "p1", channelId = "k", title = "Show", start = now, end = now)
        manager.database.write { it.insert(recording) }
        // Stores the TS path as filePath first, so the last assertion shows that remuxToMkv
        // replaced it.
        session.forecastFormatter.describe(recording.id, ProgressState.DONE, path = ts.path)
        // "…/show.ts" becomes "…/show.mkv" next to it.
        val mkv = File(ts.path.removeSuffix(".ts") + ".mkv")
        session.remuxToMkv(recording.id, ts, mkv)
        assertFalse(ts.exists())
        assertTrue(mkv.length() > 0)
        assertEquals(mkv.path, manager.database.read { it.recordings("p1") }.single().filePath)
    }
}
