/*
 * Runs one suspendable fetch for a cache controller. It sets the controller's vector for the key,
 * records the pending request and marks it loading. It then snapshots the state and hands that
 * copy, with a callback, to ChannelHelper.fetch. On completion or on cancellation it calls finish,
 * and it returns the snapshot tagged with whether the bound was reached.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.MiscUtils.throwIfFailure

class SuspendedFetch(
    val controller: CacheController,
    val key: Any?,
    val request: FetchRequest,
    val timeout: Long,
    completion: Continuation<Any?>?,
) : SuspendBlock(1, completion), Function1<Any?, Any?> {

    /**
     * A copy of controller.state built at label 0 and returned in the result; it is lateinit
     * because a resume at label 1 reads it from here.
     */
    lateinit var state: FetchState
    /**
     * Passed to the callback; its value after the fetch chooses BoundReached over Finished.
     */
    lateinit var boundState: BooleanRef
    var label = 0

    override fun invokeSuspend(р: Any?): Any? {

        when (label) {
            0 -> {
                throwIfFailure(р)

                val outcome = try {
                    // Начало операции
                    controller.state.vector = controller.session.toVector.invoke(key) as StateVector
                    controller.pending.value = request.value
                    controller.loading.value = true

                    // Копия текущего состояния
                    val current = controller.state
                    // Starts from the controller's current converter, data, a copy of its vector,
                    // last frame time and running flag, with Long.MIN_VALUE in the fifth slot.
                    state = FetchState(
                        current.converter,
                        current.data.value,
                        Vectors.copyOf(current.vector),
                        current.lastFrameTime,
                        Long.MIN_VALUE,
                        current.running
                    )
                    boundState = BooleanRef()

                    val callback = CacheUpdate(controller, state, boundState, 1)
                    // The label is set before the call, so a suspended fetch resumes at label 1.
                    label = 1
                    ChannelHelper.fetch(state, request, timeout, callback, this)
                } catch (e: CancellationException) {
                    // Операция прервана
                    controller.finish()
                    throw e
                }
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

            }
            1 -> {
                try {
                    throwIfFailure(р)
                } catch (e: CancellationException) {
                    // Операция прервана
                    controller.finish()
                    throw e
                }
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        // Обработка результата
        try {
            // The reason is decided before finish is called, so the flag read here is the one the
            // fetch left behind.
            val cause = if (boundState.value) FetchReason.BoundReached else FetchReason.Finished
            controller.finish()
            return FetchResult(state, cause)
        } catch (e: CancellationException) {
            controller.finish()
            throw e
        }

    }

    override fun invoke(p1: Any?): Any? {
        // Each call builds a fresh instance with the same arguments, so it starts at label 0.
        return SuspendedFetch(controller, key, request, timeout, p1 as Continuation<Any?>).invokeSuspend(Unit)
    }

}
