package unnamed;

/**
 * Walks a tree of 32-slot arrays. path[0] is the root, path[depth - 1] is the leaf holding index,
 * and each level in between holds the node on the way.
 */
public final class PersistentVectorIterator extends AbstractListIterator {
    public int depth;
    public Object[] path;
    public boolean endReached;

    public PersistentVectorIterator(Object[] root, int index, int size, int depth) {
        super(index, size);
        path = new Object[this.depth = depth];
        // Starting at index == size places the iterator past the last element.
        endReached = index == size;
        path[0] = root;
        // At the end the path is built for index - 1, so it already leads to the last element.
        fillPath(index - (endReached ? 1 : 0), 1);
    }

    public final Object currentElement() {
        // The low 5 bits select the leaf slot, so index 37 reads slot 5.
        int relativeBitToLookAt = index & 0x1f;
        var val = (Object) path[depth - 1];
        return ((Object[]) val)[relativeBitToLookAt];
    }

    // Fill path levels from depth up to the last one with the nodes leading to the specified index
    public final void fillPath(int index, int depth) {
        // A start level of depth shifts by (this.depth - depth) * 5 bits, and each deeper level
        // shifts 5 bits less.
        int bitsToShift = (this.depth - depth) * 5;
        for (int i = depth; i < this.depth; i++, bitsToShift -= 5) {
            var array = path[i - 1];
            path[i] = ((Object[]) array)[ByteUtil.indexSegment(index, bitsToShift)];
        }
    }

    // Find the first leaf that isn't all ends, call with 0 and 31 for next and previous respectively as initial values
    public final void seekLeaf(int leafVal) {
        int bitsToShift = 0;
        // Climbs while the segment shows a wrap, which is 0 after next and 31 after previous. For
        // example, when index goes from 31 to 32 the loop stops at shift 5, so only the leaf is
        // refilled.
        while (ByteUtil.indexSegment(index, bitsToShift) == leafVal)
            bitsToShift += 5;
        if (bitsToShift > 0) {
            int lastUsefulLevel = depth - 1 - bitsToShift / 5;
            fillPath(index, lastUsefulLevel + 1);
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            IteratorErrors.noSuchElement();
            return null;
        }
        var value = currentElement();
        index++;
        if (index == size)
            // We're at and have returned the end
            endReached = true;
        else
            // See if we still have more in the leaf
            seekLeaf(0);
        return value;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            IteratorErrors.noSuchElement();
            return null;
        }
        index--;
        if (endReached) {
            // The path already points at the last element
            endReached = false;
            return currentElement();
        } else {
            seekLeaf(0x1f);
        }
        return currentElement();
    }
}
