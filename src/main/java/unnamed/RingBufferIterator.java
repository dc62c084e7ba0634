/*
 * Iterates an ElementRing's items from startIndex, wrapping modulo capacity, and yields exactly
 * the number of elements the ring held at construction.
 */
package unnamed;

public final class RingBufferIterator extends ComputingIterator {
    public final ElementRing buffer;
    public int remaining;
    public int readIndex;

    public RingBufferIterator(ElementRing buffer) {
        this.buffer = buffer;
        remaining = buffer.size;
        readIndex = buffer.startIndex;
    }

    @Override
    public final void computeNext() {
        if (remaining == 0) {
            // No more elements
            state = 2;
            return;
        } else {
            ElementRing buf = buffer;
            nextValue = buf.items[readIndex];
            // Next element ready
            state = 1;
            // Example: with capacity 4, startIndex 3 and size 2, reads go to index 3 and then wrap
            // to 0.
            readIndex = (readIndex + 1) % buf.capacity;
            remaining--;
        }
    }

}
