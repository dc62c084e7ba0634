package unnamed;

/** kotlinx.coroutines' FlowCollector under its R8 name: receives each value of a flow. */
public interface ValueCollector {
    Object emit(Object value, ValueSink continuation);
}
