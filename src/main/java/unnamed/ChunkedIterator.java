/*
 * List iterator over elements stored as full 32-element chunks, walked by a
 * PersistentVectorIterator, followed by a separate tail array. The inherited cursor c counts
 * positions across both parts: positions below the chunk iterator's size are served by it, and
 * later positions index the tail.
 */
package unnamed;

public final class ChunkedIterator extends h2 {
    public final PersistentVectorIterator tailIterator;
    public final Object[] tail;

    public ChunkedIterator(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        super(i, i2);
        this.tail = objArr2;
        // rounds down to a multiple of 32
        int i4 = (i2 - 1) & (-32);
        // The start index is clamped so the chunk iterator is never placed past its end when
        // iteration starts inside the tail.
        this.tailIterator = new PersistentVectorIterator(objArr, i > i4 ? i4 : i, i4, i3);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ErrorLog.fail();
            return null;
        }
        PersistentVectorIterator iterator = this.tailIterator;
        if (iterator.hasNext()) {
            this.c++;
            return iterator.next();
        }
        Object[] objArr = this.tail;
        int i = this.c;
        this.c = i + 1;
        // The tail index is the cursor minus the chunk count, e.g. cursor 66 with 64 chunked
        // elements reads tail[2].
        return objArr[i - iterator.size];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            ErrorLog.fail();
            return null;
        }
        int i = this.c;
        PersistentVectorIterator iterator = this.tailIterator;
        int i2 = iterator.size;
        // A cursor past the chunk part steps back within the tail; otherwise the chunk iterator
        // moves back.
        if (i > i2) {
            int i3 = i - 1;
            this.c = i3;
            return this.tail[i3 - i2];
        }
        this.c = i - 1;
        return iterator.previous();
    }
}
