package unnamed

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/** Writes each state of the player to the test log (debug start). */
class PlayerStateSink private constructor() : FlowCollector<PlaybackState?> {
    override suspend fun emit(value: PlaybackState?) {
        Log.i("neverlag-test", "Zustand: " + (value ?: "-"))
    }

    companion object {
        @JvmField val DEFAULT = PlayerStateSink()
    }
}
