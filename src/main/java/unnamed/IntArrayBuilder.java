/*
 * Accumulates ints in a growable array and builds an IntArrayValue from a copy of the first size
 * elements.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ArrayBuilder {
    public int[] elements;
    public int size;

    @Override
    public final Object build() {
        return new IntArrayValue(Arrays.copyOf(this.elements, this.size));
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] current = this.elements;
        if (current.length < i) {
            // Grows to the larger of double the length and the request: at length 4, asking for 5
            // gives 8 and asking for 20 gives 20.
            int length = current.length * 2;
            int[] grown = Arrays.copyOf(current, i < length ? length : i);
            this.elements = grown;
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
