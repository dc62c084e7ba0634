/*
 * A list iterator over an array's first size slots. It moves a cursor inherited from
 * AbstractListIterator: next reads the slot and then advances, while previous steps back and then
 * reads.
 */
package unnamed;

/** kotlinx.collections.immutable's BufferIterator: a list iterator over the first [size] slots of an array. */
public final class ArrayListIterator extends AbstractListIterator {
    public final Object[] buffer;

    public ArrayListIterator(Object[] buffer, int index, int size) {
        super(index, size);
        this.buffer = buffer;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        // For example, at index 2, next returns buffer[2] and leaves the index at 3; a following
        // previous returns buffer[2] again.
        return buffer[index++];
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new java.util.NoSuchElementException();
        }
        return buffer[--index];
    }
}
