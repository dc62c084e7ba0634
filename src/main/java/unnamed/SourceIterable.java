package unnamed;

import java.util.Iterator;

/** Iterable view of a sequence (an IterableSource), as Sequence.asIterable gives it. */
public final class SourceIterable implements Iterable {
    public final int kind;
    public final Object source;

    public SourceIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return ((IterableSource) source).iterator();
    }
}
