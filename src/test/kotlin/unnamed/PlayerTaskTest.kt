/*
 * Checks that a PlayerTask body publishes a value into its owner's session while it runs and
 * clears it when its coroutine is cancelled. The session exposes an AtomicReference as current.
 * The test launches the body on Dispatchers.Default and polls the reference until it is set, then
 * cancels. It expects the join to finish within 5 s and the reference to be null afterwards.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerTaskTest {
    /** A text input session's body waits until its job is cancelled; then it unpublishes the session and ends. */
    @Test
    fun cancelledInputSessionEnds() = runBlocking {
        val running = AtomicReference<Any?>(null)
        val owner = object : InputSessionOwner {
            override val session = object : InputSession {
                override val service = object : InputService { override fun start() {} }
                override val current = running
            }
        }
        @Suppress("UNCHECKED_CAST")
        val body = PlayerTask(owner, null, 3) as suspend (Any?) -> Any?
        val job = CoroutineScope(Dispatchers.Default).launch { body(object : SessionScope {}) }
        // Polls every 10 ms until the body has published something, failing after 5 s.
        withTimeout(5_000) { while (running.get() == null) delay(10) }
        job.cancel()
        // withTimeoutOrNull returns null if the join takes over 5 s, so the check fails rather
        // than hangs.
        assertTrue(withTimeoutOrNull(5_000) { job.join(); true } == true)
        assertNull(running.get())
    }
}
