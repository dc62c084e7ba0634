package unnamed

import ch.valtevia.player.pairing.PairingController
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * LaunchedEffect body; kind 20: waits while the pairing screen is shown, then stops the receiver on leaving. Kind 13:
 * the mouse wheel's wait for its next delta (the channel's receive), on the wheel scrolling logic ti3.
 */
class dp(private val target: Any, completion: Continuation<*>?, private val kind: Int) : rx1 {
    @Suppress("UNCHECKED_CAST")
    override fun i(p0: Any?, p1: Any?): Any? {
        if (kind == 13) {
            val receive: suspend () -> Any? = { (target as ti3).g.receive() }
            return receive.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        }
        val pairing = target as PairingController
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
