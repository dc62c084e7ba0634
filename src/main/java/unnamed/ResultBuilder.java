/*
 * Collects non-null elements in a growing array and builds a BatchResult from a copy trimmed to
 * size; a builder with nothing added returns the shared BatchResult.EMPTY.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Guava ImmutableList.Builder: collects non-null elements and builds an immutable list of them. */
public final class ResultBuilder {
    public Object[] contents = new Object[4];
    public int size;

    public final ResultBuilder add(Object element) {
        Objects.requireNonNull(element);
        if (this.size == this.contents.length) {
            // A full array doubles, so the starting four slots grow to eight on the fifth add.
            this.contents = Arrays.copyOf(this.contents, this.size * 2);
        }
        this.contents[this.size++] = element;
        return this;
    }

    public final BatchResult build() {
        return this.size == 0 ? BatchResult.EMPTY : new BatchResult(Arrays.copyOf(this.contents, this.size), this.size);
    }
}
