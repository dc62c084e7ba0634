package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

/**
 * Iterates the lines of the BufferedReader held in a RowProducer's source, reading one line ahead.
 * hasNext fills pending, and next hands it out and clears it. Once readLine returns null,
 * exhausted stops further reads, and remove is not supported.
 */
public final class ReaderLineIterator implements Iterator, MutableCollectionMarker {
    public boolean exhausted;
    public String pending;
    public final RowProducer reader;

    public ReaderLineIterator(RowProducer producer) {
        this.reader = producer;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        try {
            // Reading only when pending is empty makes repeated hasNext calls consume at most one
            // line.
            if (this.pending == null && !this.exhausted) {
                String readLine = ((BufferedReader) this.reader.source).readLine();
                this.pending = readLine;
                if (readLine == null) {
                    this.exhausted = true;
                }
            }
            return this.pending != null;
        } catch (Throwable thrown) {
            // Any failure, including an IOException from readLine, leaves unwrapped even though
            // hasNext declares no checked exception.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            String str = this.pending;
            this.pending = null;
            return str;
        }
        ErrorLog.fail();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Lets a checked exception from the reader pass through hasNext undeclared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
