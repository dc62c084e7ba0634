package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines' FlowCollector, as the flow copies name it. */
public interface ItemSink extends FlowCollector<Object> {
    /** emit(value): the interaction collector copy implements it under this name. */
    default Object apply(Object value, ho0 continuation) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** The suspending emit, which the Kotlin flow copies override. */
    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException(getClass().getName());
    }
}
