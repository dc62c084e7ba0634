package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DelegatingDensity(val delegate: Density) : Density by delegate {
    var closed = false
    var done = false
    val gate = Mutex()

    /** Waits until the gate is unlocked unless already finished; returns whether it was cancelled. */
    suspend fun drain(): Boolean {
        if (!closed && !done) {
            // Locks and releases at once, only to wait until the gate is free.
            gate.withLock { }
        }
        return done
    }

    fun cancel() {
        done = true
        // Unlocking a Mutex that is not held throws, so only release it when reset has taken it.
        if (gate.isLocked) {
            gate.unlock()
        }
    }

    /** Takes the gate so that [drain] suspends until [cancel] unlocks it. */
    suspend fun reset() {
        gate.lock()
        closed = false
        done = false
    }
}
