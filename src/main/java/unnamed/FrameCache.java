/*
 * Contract for storing decoded frames by timestamp, with lookup, insertion that returns a boolean,
 * eviction by time and queries for keyframe times before and after a given time.
 */
package unnamed;

public interface FrameCache {
    FrameLookup getFrame(long timestamp);

    boolean insertFrame(DecodedFrame toInsert, long timeMillis);

    void evictBefore(long timestampMillis);

    long nextKeyframe(long timestampMillis);

    long previousKeyframe(long timestampMillis);

    /**
     * Clears the cache.
     */
    void clear();
}
