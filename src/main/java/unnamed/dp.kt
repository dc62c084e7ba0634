package unnamed

import ch.valtevia.player.pairing.PairingController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

/** LaunchedEffect body; kind 20: while the pairing screen is shown, then stops the receiver on leaving. */
class dp(private val pairing: PairingController, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            awaitCancellation()
        } finally {
            pairing.stop()
        }
    }
}
