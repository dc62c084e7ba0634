/*
 * Implements collect in two ways, chosen by kind. Kind 0 wraps the collector in a
 * ProducerCollector bound to the frame's context, runs body with it and releases the collector's
 * intercepted continuation once body finishes, throws or fails on resume. Kind 1 treats body as an
 * array of flows and starts a combining lambda over them through CoroutineStarts.invokeAndResume.
 * Either way the caller receives the suspension marker or unit.
 */
package unnamed

import java.util.Objects

/**
 * Flow mit zwei Varianten: bei [kind] 0 läuft der Block [body] mit einem eigenen Collector,
 * der danach wieder freigegeben wird; bei [kind] 1 werden die Flows aus [body] kombiniert.
 */
class ProducerFlow(
    val kind: Int,
    val body: Any?,
) : FlowSource {

    @Suppress("UNCHECKED_CAST")
    override fun collect(collector: ItemSink, continuation: ContinuationHandle): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitResult.INSTANCE
        when (kind) {
            0 -> {
                var frame: CollectFrame? = null
                // The high bit marks a frame handed back on resume; clearing it reuses that frame
                // instead of allocating a new one.
                if (continuation is CollectFrame) {
                    val label = continuation.label
                    if ((label and Int.MIN_VALUE) != 0) {
                        continuation.label = label - Int.MIN_VALUE
                        frame = continuation
                    }
                }
                if (frame == null) {
                    frame = CollectFrame(this, continuation)
                }
                val result = frame.result
                val step = frame.label
                val active: ContinuationFrame
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    active = frame.collector
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // A failure delivered on resume still releases the collector before it
                        // propagates.
                        active.releaseIntercepted()
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // requireNonNull throws if the frame has no context.
                    val p = ProducerCollector(collector, Objects.requireNonNull(frame.frameContext))
                    val outcome: Any?
                    try {
                        frame.collector = p
                        frame.label = 1
                        val invoked = (body as TwoArgFunction).invoke(p, frame)
                        // Any result that is not the suspension marker is turned into unit.
                        outcome = if (invoked !== suspended) unit else invoked
                    } catch (e: Throwable) {
                        // The collector is released when body throws synchronously, so no path
                        // leaves it held.
                        p.releaseIntercepted()
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                    active = p
                }
                // Reached when body completes, either directly or after a resume at step 1, so the
                // release happens exactly once per successful run.
                active.releaseIntercepted()
                return unit
            }
            else -> {
                // In kind 1, body has to be an array of FlowSource; any other value fails this
                // cast.
                val value = this.body as Array<FlowSource>
                val merge = ArrayMerge(7, value)
                val handler = MergeHandler(3, null)
                val combiner = FlowCollectorSuspendLambda(value, merge, handler, collector, null)
                val d = EmitterHolder(continuation, continuation.context)
                var outcome = CoroutineStarts.invokeAndResume(d, true, d, combiner)
                if (outcome !== suspended) {
                    outcome = unit
                }
                // Any completion is reported as unit; only a suspension is passed on.
                return if (outcome === suspended) outcome else unit
            }
        }
    }
}
