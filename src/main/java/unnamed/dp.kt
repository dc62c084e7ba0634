package unnamed

import ch.valtevia.player.pairing.PairingController
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** LaunchedEffect body; kind 20: waits while the pairing screen is shown, then stops the receiver on leaving. */
class dp(private val pairing: PairingController, completion: Continuation<*>?, private val kind: Int) : rx1 {
    @Suppress("UNCHECKED_CAST")
    override fun i(p0: Any?, p1: Any?): Any? {
        val body: suspend () -> Unit = {
            try {
                awaitCancellation()
            } finally {
                pairing.stop()
            }
        }
        return body.startCoroutineUninterceptedOrReturn(p1 as Continuation<Unit>)
    }
}
