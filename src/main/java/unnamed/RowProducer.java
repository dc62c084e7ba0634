package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Kotlin's sequences: kind 0 an Iterable's items (asSequence), kind 1 the lines of the BufferedReader in source. */
public final class RowProducer implements Sequence, IterableSource {
    public final int kind;
    public final Object source;

    public RowProducer(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            case 1:
                return new ReaderLineIterator(this);
            default:
                throw new IllegalArgumentException("RowProducer case " + this.kind);
        }
    }
}
