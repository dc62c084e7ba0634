package unnamed;

/**
 * kotlin's RingBuffer (a fixed-capacity ring of elements) as its iterator copy (`RingBufferIterator`)
 * reads it; `RingBuffer` is the relay's byte ring. Only the fields read.
 */
public final class ElementRing {
    public final Object[] items;
    public final int capacity;
    public int startIndex;
    public int size;

    public ElementRing(Object[] items, int size) {
        this.items = items;
        this.capacity = items.length;
        this.size = size;
    }
}
