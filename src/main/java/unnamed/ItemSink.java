package unnamed;

/** kotlinx.coroutines' FlowCollector, as the flow copies name it. */
public interface ItemSink {
    /** emit(value): the interaction collector copy implements it under this name. */
    default Object apply(Object value, ho0 continuation) {
        throw new UnsupportedOperationException(getClass().getName());
    }
}
