/*
 * Backs a repeated field with an array whose first size slots hold the elements; each change first
 * checks that the list is mutable, then shifts the array and counts the change in modCount.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * protobuf ProtobufArrayList: a message's repeated field, the first size elements of data; EMPTY
 * is the shared empty one, which is immutable.
 */
public final class ProtoArrayList extends MutableFlagList {
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new Object[0], 0, false);
    // EMPTY under its R8 name.
    public static final ProtoArrayList y = EMPTY;

    public Object[] data;
    public int size;

    public ProtoArrayList(Object[] data, int size, boolean mutable) {
        this.data = data;
        this.size = size;
        this.mutable = mutable;
    }

    public ProtoArrayList(List list) {
        // A copy made from a list is mutable and starts with a capacity equal to the list's size.
        this(list.toArray(), list.size(), true);
    }

    @Override
    public Object get(int index) {
        SealedState.checkIndex(index, this.size);
        return this.data[index];
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        // An index equal to size is allowed and appends.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
        if (this.size == this.data.length) {
            // When the array is full, it grows to half again plus one, but to at least 10: a full
            // array of 4 grows to 10, and one of 20 grows to 31.
            this.data = Arrays.copyOf(this.data, Math.max((this.size * 3) / 2 + 1, 10));
        }
        System.arraycopy(this.data, index, this.data, index + 1, this.size - index);
        this.data[index] = element;
        this.size++;
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        SealedState.checkIndex(index, this.size);
        Object previous = this.data[index];
        this.data[index] = element;
        modCount++;
        return previous;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        SealedState.checkIndex(index, this.size);
        Object removed = this.data[index];
        System.arraycopy(this.data, index + 1, this.data, index, this.size - index - 1);
        // Clearing the freed last slot stops the array from keeping the removed element alive.
        this.data[--this.size] = null;
        modCount++;
        return removed;
    }

    @Override
    public FixedSizeList resizedCopy(int newSize) {
        // The copy keeps the elements and the size and gets a capacity of newSize, so newSize may
        // not be below size; the copy is always mutable.
        if (newSize < this.size) {
            throw new IllegalArgumentException();
        }
        return new ProtoArrayList(Arrays.copyOf(this.data, newSize), this.size, true);
    }
}
