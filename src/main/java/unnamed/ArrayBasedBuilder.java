package unnamed;

import java.util.Arrays;

/**
 * Guava's ImmutableCollection.ArrayBasedBuilder, the base of the set builder copy (ImmutableListBuilder): an array
 * of the added elements, copied before it grows once a built collection shares it.
 */
public abstract class ArrayBasedBuilder {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public ArrayBasedBuilder(int initialCapacity) {
        this.contents = new Object[Math.max(initialCapacity, 1)];
    }

    public abstract ArrayBasedBuilder add(Object element);

    /** Appends the element, growing the array (or copying it when a built collection holds it). */
    public final void append(Object element) {
        if (this.contents.length < this.size + 1) {
            this.contents = Arrays.copyOf(this.contents, Math.max(this.contents.length * 2, this.size + 1));
            this.forceCopy = false;
        } else if (this.forceCopy) {
            this.contents = this.contents.clone();
            this.forceCopy = false;
        }
        this.contents[this.size++] = element;
    }
}
