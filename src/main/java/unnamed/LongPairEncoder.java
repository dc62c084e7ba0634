/*
 * Encodes a pair of longs as a time window. encode casts its arguments to a LongPair and an
 * encoder context, then adds first under the start field and second under the end field.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

/** datatransport's TimeWindow encoder: writes the window's start and end (ms) under field tags 1 and 2. */
public final class LongPairEncoder implements ObjectEncoder {
    public static final LongPairEncoder INSTANCE = new LongPairEncoder();
    public static final FieldDescriptor startMsField = field("startMs", 1);
    public static final FieldDescriptor endMsField = field("endMs", 2);

    /**
     * Each descriptor carries its field number as an IntEncodedTag entry, held in an unmodifiable
     * copy of the map.
     */
    static FieldDescriptor field(String name, int tag) {
        HashMap hashMap = new HashMap();
        hashMap.put(IntEncodedTag.class, new IntEncoder(tag));
        return new FieldDescriptor(name, Collections.unmodifiableMap(new HashMap(hashMap)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LongPair window = (LongPair) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        context.add(startMsField, window.first);
        context.add(endMsField, window.second);
    }
}
