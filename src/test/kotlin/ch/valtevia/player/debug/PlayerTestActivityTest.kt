/*
 * Starts PlayerTestActivity from an intent carrying a local clip URL, live set to false and
 * optional extras, then polls the player's state while the main looper runs. One test checks how
 * the mpvOptions string is parsed and that destroying the activity releases the engine; the other
 * checks that the stopAfter extra ends playback by itself.
 */
package ch.valtevia.player.debug

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.VodPlayback

@RunWith(RobolectricTestRunner::class)
class PlayerTestActivityTest {
    /**
     * An absolute file URL, so the player can open the clip whatever the working directory.
     */
    private val clip = "file://" + File("src/test/resources/iptv/live/news.ts").absolutePath

    private fun start(vararg extras: Pair<String, Any>) =
        Intent(ApplicationProvider.getApplicationContext(), PlayerTestActivity::class.java).apply {
            putExtra("url", clip)
            putExtra("live", false)
            // Int values are stored as Int and every other value is cast to String; any other type
            // would throw ClassCastException.
            for ((key, value) in extras) if (value is Int) putExtra(key, value) else putExtra(key, value as String)
        }.let { Robolectric.buildActivity(PlayerTestActivity::class.java, it).setup() }

    /** Runs the main looper (its clock moving with the wall clock) until [done] or 10 s have passed. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The loop ends quietly on timeout without failing, so each caller asserts the condition
        // afterwards.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun playsTheClipWithItsOptionsAndReleasesTheEngineOnDestroy() {
        val activity = start("mpvOptions" to "hwdec = no,bad")
        val player = activity.get().player
        idleUntil { player.fileLoaded2 }
        assertTrue(player.fileLoaded2)
        assertTrue(player.currentSource!!.kind is VodPlayback)
        // "bad" has no '=' and is dropped; the other entry is trimmed and replaces the default
        assertEquals("no", player.appliedOptions["hwdec"])
        assertFalse(player.appliedOptions.containsKey("bad"))
        activity.destroy()
        // After destroy the native handle is back to zero and the engine thread's executor accepts
        // no more work.
        assertEquals(0L, player.mpvHandle)
        assertTrue(player.engineThread.executor.isShutdown)
    }

    @Test
    fun stopAfterStopsThePlayback() {
        val activity = start("stopAfter" to 300)
        val player = activity.get().player
        idleUntil { player.fileLoaded2 }
        // Waiting only after the file has loaded matters: before loading, isPlaying is already
        // false and the check would pass at once.
        idleUntil { !player.isPlaying }
        assertFalse(player.isPlaying)
        activity.destroy()
    }
}
