/*
 * Keeps objects in order in the first size slots of a growable array: add appends, removeAt shifts
 * later elements left, and indexed access checks against size rather than the array length. clear
 * and removeAt null the slots they free, so removed objects are not held.
 */
package unnamed;

import java.util.Arrays;

/**
 * androidx.collection's MutableObjectList as MutableListView reads it: the elements in [content],
 * the first [size] of them in use.
 */
public final class MutableObjectList {
    public Object[] content;
    public int size;

    public MutableObjectList() {
        this(16);
    }

    public MutableObjectList(int initialCapacity) {
        this.content = initialCapacity == 0 ? new Object[0] : new Object[initialCapacity];
    }

    public final void add(Object element) {
        if (content.length < size + 1) {
            // The array grows only when full; with 16 slots and size 16, grow(17) makes 24 slots.
            grow(size + 1, content);
        }
        content[size++] = element;
    }

    public final void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public final Object get(int index) {
        if (index < 0 || index >= size) {
            indexOutOfBounds(index);
        }
        return content[index];
    }

    public final int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (Objects2.areEqual(element, content[i])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final Object removeAt(int index) {
        if (index < 0 || index >= size) {
            indexOutOfBounds(index);
        }
        Object removed = content[index];
        // Moves the elements after index one slot left; at the last index the count is zero and
        // nothing moves.
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public final Object set(int index, Object element) {
        if (index < 0 || index >= size) {
            indexOutOfBounds(index);
        }
        Object old = content[index];
        content[index] = element;
        return old;
    }

    /** Grows [oldContent] to hold at least [capacity] elements (at least one and a half times its size). */
    public final void grow(int capacity, Object[] oldContent) {
        int oldCapacity = oldContent.length;
        // Takes the larger of the request and one and a half times the old length; from an empty
        // array the factor gives 0, so the request, 1, wins.
        content = Arrays.copyOf(oldContent, Math.max(capacity, oldCapacity * 3 / 2));
    }

    public final void indexOutOfBounds(int index) {
        throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
    }
}
