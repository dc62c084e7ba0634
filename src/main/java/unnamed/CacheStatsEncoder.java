/*
 * Serializes a CacheStats object by writing its two byte counts to an encoder context as tagged
 * fields. The static block builds one descriptor per field, each carrying an IntEncoder tag (1 for
 * the current size, 2 for the maximum) in an unmodifiable map keyed by IntEncodedTag.class. encode
 * then writes the two fields in that order through the shared INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class CacheStatsEncoder implements ObjectEncoder {
    public static final CacheStatsEncoder INSTANCE = new CacheStatsEncoder();
    public static final FieldDescriptor currentCacheSizeBytesField;
    public static final FieldDescriptor maxCacheSizeBytesField;

    static {
        IntEncoder tag1 = new IntEncoder(1);
        HashMap hashMap = new HashMap();
        hashMap.put(IntEncodedTag.class, tag1);
        currentCacheSizeBytesField = new FieldDescriptor("currentCacheSizeBytes", Collections.unmodifiableMap(new HashMap(hashMap)));
        IntEncoder tag2 = new IntEncoder(2);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(IntEncodedTag.class, tag2);
        maxCacheSizeBytesField = new FieldDescriptor("maxCacheSizeBytes", Collections.unmodifiableMap(new HashMap(hashMap2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast, so arguments of any other type throw ClassCastException.
        CacheStats stats = (CacheStats) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        context.add(currentCacheSizeBytesField, stats.currentCacheSizeBytes);
        context.add(maxCacheSizeBytesField, stats.maxCacheSizeBytes);
    }
}
