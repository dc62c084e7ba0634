package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx.coroutines' Flow, as the flow copies name it: collect hands each value to the collector, suspending through the continuation. */
public interface FlowSource {
    Object collect(ItemSink collector, Continuation<Object> continuation);
}
