/*
 * List view of size elements over a shared Object array, whose get(i) reads array[offset + 2i] and
 * throws on a null element.
 */
package unnamed;

import java.util.Objects;

public final class v37 extends i37 {
    public final transient Object[] array;
    public final transient int        offset;
    public final transient int        size;

    public v37(Object[]  array, int offset, int size) {
        this.array = array;
        this.offset = offset;
        this.size = size;
    }


    @Override
    public final boolean g(){
        return true;
    }

    @Override
    public final Object get(int index) {
        SealedState.checkIndex(index, this.size);

        // elements sit at every second slot, starting at offset
        int position = index + index + this.offset;

        // For example, with offset 1, index 2 reads array[5].
        Object element = this.array[position];

        // A null in the addressed slot throws NullPointerException here rather than being
        // returned.
        Objects.requireNonNull(element);

        return element;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
