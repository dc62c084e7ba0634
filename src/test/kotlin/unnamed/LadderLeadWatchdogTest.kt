package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ladder's lead watchdog (ProfileClearedWatchdog): a channel that builds its reserve again by itself loses its lead entry. */
@RunWith(RobolectricTestRunner::class)
class LadderLeadWatchdogTest {
    @Test
    fun reserveGrownBackClearsTheLeadEntry() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = PlaybackManager(context)
        val ladder = manager.qualityLadder
        ladder.channelId = "102"
        ladder.sourceName = "p1"
        manager.saveDelay(8.0, "102", "p1")
        ladder.bufferState2 = 8.0
        // 14 s of buffer after 60 s under a 10 s threshold: not 5 s above it, the entry stays.
        manager.mpv.cacheAhead = StallInfo(14_000_000_000L)
        runTest { ProfileClearedWatchdog(ladder, 10.0, 0) }
        assertEquals(8.0, ladder.bufferState2)
        manager.mpv.cacheAhead = StallInfo(16_000_000_000L)
        runTest { ProfileClearedWatchdog(ladder, 10.0, 0) }
        assertNull(ladder.bufferState2)
        val prefs = context.getSharedPreferences("playback", 0)
        val end = System.currentTimeMillis() + 10_000
        while (prefs.contains("ladder.lead.p1|102")) {
            assertTrue("lead entry still stored", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
