/*
 * Two tests write a provider, a channel and EPG rows straight into the manager's database and then
 * read nowNextState. The first test calls start() after initialising WorkManager, sets the channel
 * and refreshes once. It then runs the main looper without asking again until the programme that
 * was "next" becomes "now". The second test checks that a channel's tvg_shift moves its
 * programmes' times before now/next is chosen.
 */
package unnamed

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The now/next ticker that start() runs: once the playing channel's programme ends, the next one is "now". */
@RunWith(RobolectricTestRunner::class)
class NowNextTickerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val manager = PlaybackManager(context)

    /**
     * The vararg arguments are passed on as a list to one write.
     */
    private fun sql(sql: String, vararg args: Any?) = manager.database.write { it.execute(sql, args.toList()) }

    /**
     * The delegate is cleared after each test, so the next test's initialize() does not meet the
     * previous instance.
     */
    @After
    fun dropWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun theNextProgrammeBecomesNowWhenTheCurrentEnds() = runBlocking {
        sql("INSERT INTO provider (id, kind, display_name, base_url) VALUES ('p1', 'm3u', 'Liste', 'http://127.0.0.1:9/a.m3u')")
        sql("INSERT INTO channel (provider_id, name, normalized_name, tvg_id, stream_url) VALUES ('p1', 'Sport 1', 'sport 1', 'sport1.de', 'http://127.0.0.1:9/1.ts')")
        // "Vorbericht" ends 6 s from here: the start below takes seconds on a slow machine.
        val now = Instant.now().epochSecond + 4
        val insert = "INSERT INTO epg_programme (tvg_id, starts_at, ends_at, title) VALUES ('sport1.de', ?, ?, ?)"
        // "Vorbericht" ends at now + 2 and "Finale" starts at that same second, so no gap lies
        // between them.
        sql(insert, now - 600, now + 2, "Vorbericht")
        sql(insert, now + 2, now + 3600, "Finale")
        // The delegate is cleared first so that initialize() sets up a WorkManager for this test;
        // start() comes after it.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().build())
        manager.start()
        manager.setCurrentChannel(manager.channels.value.single())
        manager.refreshNowNext()
        // This check runs before any tick, on the one explicit refresh.
        assertEquals("Vorbericht" to "Finale", manager.nowNextState.value.let { it.now?.title to it.next?.title })

        // No one asks again: the ticker started by start() reads now/next a second after "Vorbericht" ends.
        val deadline = System.currentTimeMillis() + 30_000
        // Each round moves the looper's clock forward 200 ms and sleeps 200 ms, for up to 30 s. A
        // timeout is not asserted here but shows as a failure on the line below.
        while (manager.nowNextState.value.now?.title != "Finale" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(200)
        }
        assertEquals("Finale", manager.nowNextState.value.now?.title)
    }

    @Test
    fun theChannelsEpgShiftMovesItsProgrammes() = runBlocking {
        // tvg-shift="1": the guide's times are an hour early for this channel.
        sql("INSERT INTO provider (id, kind, display_name, base_url) VALUES ('p1', 'm3u', 'Liste', 'http://127.0.0.1:9/a.m3u')")
        // The shift is 1, meaning an hour later than the guide's times.
        sql("INSERT INTO channel (provider_id, name, normalized_name, tvg_id, tvg_shift, stream_url) VALUES ('p1', 'Sport 1', 'sport 1', 'sport1.de', 1, 'http://127.0.0.1:9/1.ts')")
        val now = Instant.now().epochSecond
        val insert = "INSERT INTO epg_programme (tvg_id, starts_at, ends_at, title) VALUES ('sport1.de', ?, ?, ?)"
        // Shifted by 3600 s, "Vorbericht" runs from now - 600 to now + 600 and contains now.
        // "Finale" then runs from now + 600 to now + 4200, which makes it "next".
        sql(insert, now - 4200, now - 3000, "Vorbericht")
        sql(insert, now - 3000, now + 600, "Finale")
        // No start() is needed here, because the test reads now/next only once.
        manager.loadProviders()
        manager.setCurrentChannel(manager.channels.value.single())
        manager.refreshNowNext()
        val state = manager.nowNextState.value
        assertEquals("Vorbericht" to "Finale", state.now?.title to state.next?.title)
        // -4200 + 3600 = -600, so the start has been shifted by one hour.
        assertEquals(now - 600, state.now?.start?.epochSecond)
    }
}
