package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import unnamed.PairingCodeInput as PairingPayload

/**
 * The sender's pairing call (ContinuationTask case 17, taken out of it): [first] the client,
 * [second] the receiver, [scratch] this device's name, [target] the code the user typed. Its
 * result, the receiver's answer, goes to [completion].
 */
class PairingSendTask(
    val first: Any?,
    val second: Any?,
    val scratch: Any?,
    val target: Any?,
    private val completion: Continuation<Any?>,
) : Continuation<Any?> {
    var label = 0

    override val context: CoroutineContext get() = completion.context

    /** The client's call finished after suspending: its result runs through the body once more. */
    override fun resumeWith(result: Result<Any?>) {
        completion.resumeWith(result.mapCatching { invokeSuspend(it) })
    }

    fun invokeSuspend(result: Any?): Any? {
                val state = label
                var outcome: Any? = null
                if (state != 0) {
                    if (state == 1) {
                        ResultSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val client = first as PairingClient
                    val pairingTarget = second as PairingTarget
                    val name = scratch as String
                    val code = (target as PairingPayload).code
                    label = 1
                    // The call's result is returned as it is, whether it is a value or the
                    // suspension marker.
                    outcome = client.pair(pairingTarget, name, code, false, "manuell", this)
                }
                return outcome
    }
}
