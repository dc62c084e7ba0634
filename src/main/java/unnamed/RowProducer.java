package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** kotlin.io's lines sequence (kind 1): the lines of the BufferedReader in source. */
public final class RowProducer implements Sequence {
    public final int kind;
    public final Object source;

    public RowProducer(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        if (this.kind != 1) {
            throw new IllegalArgumentException("RowProducer case " + this.kind);
        }
        return new ReaderLineIterator(this);
    }
}
