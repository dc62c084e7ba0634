package unnamed;

/** kotlinx.coroutines' Flow as the flow copies name it: collect hands each value to the sink. */
public interface ValueStream {
    Object collect(ItemSink itemSink, SuspendHandle continuation);
}
