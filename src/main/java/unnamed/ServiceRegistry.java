/*
 * Builds, once at class load, a shared holder that maps seven classes to their encoder singletons.
 */
package unnamed;

import java.util.HashMap;

public abstract class ServiceRegistry {
    public static final SharedHolder REGISTRY;


    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put(ServiceRegistry.class, ClientMetricsSink.INSTANCE);
        // The second map only receives removals of keys it never held, so it reaches the holder
        // empty. Both maps are copied into new HashMaps before being handed over.
        hashMap2.remove(ServiceRegistry.class);
        hashMap.put(ContentState.class, ContentStateEncoder.INSTANCE);
        hashMap2.remove(ContentState.class);
        hashMap.put(LongPair.class, LongPairEncoder.INSTANCE);
        hashMap2.remove(LongPair.class);
        hashMap.put(TrackInfo.class, TrackInfoEncoder.INSTANCE);
        hashMap2.remove(TrackInfo.class);
        hashMap.put(TrackEvent.class, TrackEventEncoder.INSTANCE);
        hashMap2.remove(TrackEvent.class);
        hashMap.put(ValueHolder2.class, ValueHolderEncoder.INSTANCE);
        hashMap2.remove(ValueHolder2.class);
        hashMap.put(ConfigHolder.class, CacheStatsEncoder.INSTANCE);
        hashMap2.remove(ConfigHolder.class);
        REGISTRY = new SharedHolder(new HashMap(hashMap), new HashMap(hashMap2));
    }
}
