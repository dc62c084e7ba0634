/*
 * Checks how ConnectionArbiter counts slots up to the capacity given to its constructor. acquire
 * returns SlotGranted with a lease, or SlotDenied naming the purposes that hold slots, and release
 * frees a slot for a lease.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ConnectionArbiterTest {
    @Test
    fun fullArbiterRefusesAndNamesTheHolders() = runBlocking {
        val arbiter = ConnectionArbiter(2)
        val recording = arbiter.acquire(SlotPurpose.RECORDING) as SlotGranted
        arbiter.acquire(SlotPurpose.CATALOG_IMPORT) as SlotGranted
        val denied = arbiter.acquire(SlotPurpose.PLAYBACK)
        assertTrue(denied is SlotDenied)
        assertEquals(setOf(SlotPurpose.RECORDING, SlotPurpose.CATALOG_IMPORT), (denied as SlotDenied).holders)
        // The holder gives way: its slot goes to the next request.
        arbiter.release(recording.lease)
        assertTrue(arbiter.acquire(SlotPurpose.PLAYBACK) is SlotGranted)
        // The count is 2 because the catalog import still holds its slot and playback took the one
        // that recording gave back.
        assertEquals(2, arbiter.activeCount())
    }

    @Test
    fun releasingTwiceFreesOnlyOneSlot() = runBlocking {
        val arbiter = ConnectionArbiter(1)
        val lease = (arbiter.acquire(SlotPurpose.PLAYBACK) as SlotGranted).lease
        arbiter.release(lease)
        arbiter.acquire(SlotPurpose.RECORDING) as SlotGranted
        // The lease was already released, so this second release must not free the recording's
        // slot: the count stays 1 and the next playback is denied.
        arbiter.release(lease)
        assertEquals(1, arbiter.activeCount())
        assertTrue(arbiter.acquire(SlotPurpose.PLAYBACK) is SlotDenied)
    }
}
