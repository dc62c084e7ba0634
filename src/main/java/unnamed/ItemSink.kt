package unnamed

/** kotlinx.coroutines' FlowCollector, as the flow copies name it: takes the flow's values. */
interface ItemSink {
    suspend fun emit(value: Any?)
}
