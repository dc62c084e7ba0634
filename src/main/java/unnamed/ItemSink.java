package unnamed;

/** kotlinx.coroutines' FlowCollector, as the flow copies name it (no members are called on it yet). */
public interface ItemSink {
}
