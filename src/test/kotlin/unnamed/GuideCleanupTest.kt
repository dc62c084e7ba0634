/*
 * Writes one provider, two channels and four ended programmes straight into the database, removes
 * the lastCleanup marker and calls scheduleIfDue. It then runs the main looper until the marker is
 * back and checks which titles survived.
 */
package unnamed

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The guide cleanup that PlaybackManager.start schedules (ForecastCall.scheduleIfDue → SqlTransaction variant 1). */
@RunWith(RobolectricTestRunner::class)
class GuideCleanupTest {
    @Test
    fun aCatchUpChannelKeepsItsWindowOthersKeepAWeek() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        freshGraph()
        val manager = AppGraph.getGraph(context)
        val now = Instant.now()
        // Builds a row in the order the INSERT's columns take it: it ends days before now and
        // starts an hour earlier. For example, days 10 gives ends_at now minus 864000 s and
        // starts_at 3600 s before that.
        fun endedDaysAgo(tvgId: String, days: Long, title: String) = listOf(
            tvgId, now.minus(Duration.ofDays(days)).epochSecond - 3600, now.minus(Duration.ofDays(days)).epochSecond, title,
        )
        manager.database.write { db ->
            db.execute("INSERT INTO provider (id, kind, display_name, base_url) VALUES ('p', 'm3u', 'P', 'http://h/l.m3u')", emptyList<Any>())
            // "Archiv" offers 14 days of catch-up (a programme under its tvg id in other case matches too); "Live" none.
            for ((name, tvgId, days) in listOf(Triple("Archiv", "archiv.de", 14), Triple("Live", "live.de", 0))) {
                db.execute(
                    "INSERT INTO channel (provider_id, name, normalized_name, tvg_id, stream_url, catchup_days) VALUES ('p', ?, ?, ?, 'http://h/1', ?)",
                    listOf(name, name.lowercase(), tvgId, days),
                )
            }
            for (row in listOf(
                endedDaysAgo("ARCHIV.de", 10, "Archiv vor 10 Tagen"), endedDaysAgo("archiv.de", 20, "Archiv vor 20 Tagen"),
                endedDaysAgo("live.de", 10, "Live vor 10 Tagen"), endedDaysAgo("live.de", 1, "Live gestern"),
            )) {
                db.execute("INSERT INTO epg_programme (tvg_id, starts_at, ends_at, title) VALUES (?, ?, ?, ?)", row)
            }
        }
        // Without the marker the cleanup counts as due; its reappearance below is the sign that it
        // ran.
        manager.epgImporter.prefs.edit().remove("lastCleanup").commit()

        manager.epgImporter.scheduleIfDue()
        val deadline = System.currentTimeMillis() + 10_000
        // A timeout does not fail here; the title assertion below then does.
        while (!manager.epgImporter.prefs.contains("lastCleanup") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // ORDER BY title fixes the order the assertion expects.
        val titles = manager.database.read { db -> db.query("SELECT title FROM epg_programme ORDER BY title", emptyList<Any>()) }
            .map { (it as Map<*, *>)["title"] }
        // Archiv vor 10 Tagen stays inside Archiv's 14 days and Archiv vor 20 Tagen falls out;
        // Live vor 10 Tagen is older than a week and Live gestern is not.
        assertEquals(listOf("Archiv vor 10 Tagen", "Live gestern"), titles)
    }
}
