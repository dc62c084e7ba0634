/*
 * Mapper that writes each received value into a shared ChannelRef. Kind 0 stores the first value,
 * then throws a CollectionStoppedException carrying this emitter. Any other kind overwrites the
 * value and returns vh6.a.
 */
package unnamed;

public final class ValueEmitter implements Mapper {
    public final int kind;
    public final ChannelRef ref;

    public ValueEmitter(ChannelRef channelRef, int i) {
        this.kind = i;
        this.ref = channelRef;
    }

    @Override
    public final Object apply(Object obj, ValueSink valueSink) {
        int i = this.kind;
        ChannelRef channelRef = this.ref;
        switch (i) {
            case 0:
                // Keep the first value and stop collecting.
                channelRef.value = obj;
                throw new CollectionStoppedException(this);
            default:
                // The cast to ResolutionSpec means a value of any other type throws
                // ClassCastException here, before the reference is updated.
                channelRef.value = (ResolutionSpec) obj;
                return vh6.a;
        }
    }
}
