package unnamed

/**
 * kotlinx.coroutines' Flow, as the flow copies name it: collect hands each value to the collector, suspending
 * through the continuation, which the compiled copies pass (and override) as an explicit parameter.
 */
interface FlowSource {
    fun collect(collector: ItemSink, continuation: ContinuationHandle): Any?
}
