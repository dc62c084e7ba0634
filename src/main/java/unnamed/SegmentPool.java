/*
 * Pool of reusable Segments spread over buckets chosen by thread id: take pops a segment from the
 * caller's bucket, and recycle pushes a detached segment back. Each bucket is an AtomicReference
 * holding a linked stack. EMPTY_SEGMENT is swapped in while a thread works on a bucket and acts as
 * a lock marker, so concurrent callers allocate or drop segments instead of waiting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final Segment EMPTY_SEGMENT;
    public static final int POOL_SIZE;
    public static final AtomicReference[] hashBuckets;

    public static final Segment take() {
        // POOL_SIZE is a power of two, so masking the thread id with POOL_SIZE - 1 picks a bucket;
        // with 8 buckets, thread 13 uses bucket 5.
        AtomicReference atomicReference = hashBuckets[(int) (Thread.currentThread().getId() & (POOL_SIZE - 1))];
        Segment empty_segment = EMPTY_SEGMENT;
        Segment segment = (Segment) atomicReference.getAndSet(empty_segment);
        // Seeing the marker means another thread holds this bucket, so a new Segment is allocated
        // instead.
        if (segment == empty_segment) {
            return new Segment();
        }
        // An empty bucket gets its null back, releasing the marker, before a fresh Segment is
        // made.
        if (segment == null) {
            atomicReference.set(null);
            return new Segment();
        }
        // Pops the head by storing its successor back, which also releases the marker, then
        // detaches the segment and resets limit, which held the pool's byte count.
        atomicReference.set(segment.next);
        segment.next = null;
        segment.limit = 0;
        return segment;
    }

    static {
        EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false);
        // The bucket count is the highest power of two at or below twice the processor count minus
        // one; 4 processors give highestOneBit(7) = 4.
        int highestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        POOL_SIZE = highestOneBit;
        AtomicReference[] buckets = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            buckets[i] = new AtomicReference();
        }
        hashBuckets = buckets;
    }

    public static final void recycle(Segment segment) {
        segment.getClass();
        // Only a segment unlinked from both neighbors may be recycled; shared segments are simply
        // not pooled.
        if (segment.next != null || segment.prev != null) {
            Preconditions3.requireFailed("Failed requirement.");
            return;
        }
        if (segment.shared) {
            return;
        }
        AtomicReference atomicReference = hashBuckets[(int) (Thread.currentThread().getId() & (POOL_SIZE - 1))];
        Segment empty_segment = EMPTY_SEGMENT;
        Segment segment2 = (Segment) atomicReference.getAndSet(empty_segment);
        // When another thread holds the bucket, the segment is dropped rather than waited on.
        if (segment2 == empty_segment) {
            return;
        }
        // The head's limit holds the total bytes pooled in the bucket, and each recycled segment
        // adds 8192. Pushing stops at 65536: a head limit of 57344 becomes 65536, and the next
        // recycle is refused, with the old head put back.
        int i = segment2 != null ? segment2.limit : 0;
        if (i >= 65536) {
            atomicReference.set(segment2);
            return;
        }
        segment.next = segment2;
        segment.pos = 0;
        segment.limit = i + 8192;
        atomicReference.set(segment);
    }
}
