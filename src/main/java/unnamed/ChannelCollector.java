package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx's NopCollector (R8 name): drops every value. */
public final class ChannelCollector implements ItemSink {
    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
