package unnamed;

import java.util.Arrays;

/**
 * kotlinx.collections.immutable's PersistentVectorBuilder: a mutable list built from a persistent
 * list, turned back into one by build(). This one keeps its elements flat in [tail] (root null,
 * shift 0), which VectorListIterator reads as a tail-only builder.
 */
public final class PersistentVector2 extends kotlin.collections.AbstractMutableList {
    public Object[] root;
    public Object[] tail;
    public int shift;
    public int size;

    public PersistentVector2(AbstractPersistentList vector, Object root, Object[] tail, int shift) {
        Object[] elements = vector.toArray();
        this.tail = Arrays.copyOf(elements, Math.max(32, elements.length));
        this.size = elements.length;
    }

    public final int getModCount() {
        return modCount;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, size);
        return tail[index];
    }

    @Override
    public Object set(int index, Object element) {
        IndexChecks.checkElementIndex(index, size);
        Object old = tail[index];
        tail[index] = element;
        modCount++;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        IndexChecks.checkPositionIndex(index, size);
        if (size == tail.length) {
            tail = Arrays.copyOf(tail, size * 2);
        }
        System.arraycopy(tail, index, tail, index + 1, size - index);
        tail[index] = element;
        size++;
        modCount++;
    }

    @Override
    public Object removeAt(int index) {
        IndexChecks.checkElementIndex(index, size);
        Object old = tail[index];
        System.arraycopy(tail, index + 1, tail, index, size - index - 1);
        tail[--size] = null;
        modCount++;
        return old;
    }

    /** Removes every element [predicate] accepts; true if any was removed. */
    public final boolean removeAllWhere(TrackListEvent predicate) {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            Object element = tail[i];
            if (!(Boolean) predicate.test(element)) {
                tail[kept++] = element;
            }
        }
        boolean removed = kept != size;
        if (removed) {
            Arrays.fill(tail, kept, size, null);
            size = kept;
            modCount++;
        }
        return removed;
    }

    /** The persistent list of the elements: tail-only up to 32 of them, a trie vector beyond. */
    public final PersistentListBase build() {
        if (size <= 32) {
            return new TailOnlyVector(Arrays.copyOf(tail, size));
        }
        Object[] last = new Object[32];
        last[0] = tail[32];
        PersistentListBase vector = new PersistentVectorImpl(Arrays.copyOf(tail, 32), last, 33, 0);
        for (int i = 33; i < size; i++) {
            vector = (PersistentListBase) vector.append(tail[i]);
        }
        return vector;
    }
}
