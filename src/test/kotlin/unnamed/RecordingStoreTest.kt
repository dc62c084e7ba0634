/*
 * Checks that the recording store keeps one row per programme slot, merges status updates and
 * fails recordings whose padded end has passed. Each test builds the store on a SQLite file in a
 * temporary folder with open(), which migrates the schema first. Calling open() again closes the
 * earlier pool and reads the same file back, so a test can prove that rows survive a reopen.
 */
package unnamed

import java.io.File
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class RecordingStoreTest {
    @get:Rule
    val folder = TemporaryFolder()
    private var pool: ConnectionPool? = null

    private fun open(): RecordingStore {
        // Closes the previous pool before the same file is opened again, so the reopened store
        // reads from disk only what was written.
        pool?.close()
        val path = File(folder.root, "catalog.sqlite").path
        val opened = ConnectionPool(path, SqliteConnectionOpener.open(path, false))
        // Runs on every open, including reopening a file that is already migrated; the first test
        // expects its rows to survive that second run.
        Migration.migrate(opened)
        pool = opened
        return RecordingStore(opened)
    }

    @After
    fun close() {
        pool?.close()
    }

    /**
     * A fixed start makes the expected times exact: each show ends 5400 s after it.
     */
    private val start = Instant.ofEpochSecond(1_800_000_000L)
    private fun show(title: String = "Tatort") =
        RecordingFactory(provider = "p1", channelId = "das erste", title = title, start = start, end = start.plusSeconds(5400L))

    @Test
    fun recordingSurvivesReopenAndKeepsOnePerSlot() {
        val store = open()
        val planned = show()
        store.database.write { it.insert(planned) }
        // A second match of the same programme (as every schedule pass makes) adds nothing.
        store.database.write { it.insert(show()) }
        store.describe(planned.id, ProgressState.RECORDING, path = "/x/tatort.ts")

        // A fresh pool over the same file; exactly one row is expected, so the duplicate insert
        // above added none.
        val read = open().database.read { it.recordings("p1") }
        assertEquals(listOf(planned.copy(status = ProgressState.RECORDING, filePath = "/x/tatort.ts")), read)
        // The padded start lies 60 s before the programme start.
        assertEquals(start.minusSeconds(60L), read[0].paddedStart)
    }

    @Test
    fun describeKeepsPathButReplacesError() {
        val store = open()
        val planned = show()
        store.database.write { it.insert(planned) }
        store.describe(planned.id, ProgressState.FAILED, path = "/x/a.ts", error = "Keine Daten empfangen")
        // No path is given here, so the stored "/x/a.ts" stays, while the error is expected to be
        // cleared to null.
        store.describe(planned.id, ProgressState.DONE)
        val done = store.database.read { it.recordings("p1") }.single()
        assertEquals("/x/a.ts", done.filePath)
        assertNull(done.error)
        // The DONE row exists, yet allRecordings is expected to return an empty list.
        assertEquals(emptyList<RecordingFactory>(), store.database.read { it.allRecordings() })
    }

    @Test
    fun expireFailsOnlyWhatEndedWithItsPadding() {
        val store = open()
        val early = show("Früh")
        val late = show("Spät").copy(start = start.plusSeconds(3600L), end = start.plusSeconds(7200L))
        store.database.write { it.insert(early); it.insert(late) }
        // 5400 s programme plus 300 s padding: over for the first, still running for the second.
        store.expire(start.plusSeconds(5700L))
        val byTitle = store.database.read { it.recordings("p1") }.associateBy { it.title }
        // Early ends at 5400 + 300 = 5700, equal to the expiry time, and still fails; late ends at
        // 7200 + 300 = 7500 and stays scheduled.
        assertEquals(ProgressState.FAILED, byTitle["Früh"]!!.status)
        assertEquals(ProgressState.SCHEDULED, byTitle["Spät"]!!.status)
    }
}
