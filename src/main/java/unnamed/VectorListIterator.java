/*
 * List iterator over a mutable persistent vector whose elements sit in a trie of 32-wide leaves
 * under root, plus a separate tail array. It reads trie elements through a
 * PersistentVectorIterator and tail elements directly, and it rebuilds that leaf iterator from the
 * current index after each change. Every operation first compares the saved modification count
 * with the list's count. add, remove and set refresh the saved count after their own change so the
 * iterator stays usable.
 */
package unnamed;

public final class VectorListIterator extends AbstractListIterator {

    public final PersistentVector2 list;

    public PersistentVectorIterator leafIterator;

    /**
     * Index of the element last given by next or previous. It is -1 at start and after add or
     * remove, and then set and remove fail.
     */
    public int lastReturned;

    public int expectedModCount;

    public VectorListIterator(PersistentVector2 persistentVector2, int i) {
        super(i, persistentVector2.size);

        this.list = persistentVector2;
        this.expectedModCount = persistentVector2.getModCount();
        this.lastReturned = -1;
        updateLeafIterator();
    }

    public final void checkForComodification() {
        if (this.expectedModCount == this.list.getModCount()) {
            return;
        } else Preconditions3.throwConcurrentModification();
    }

    @Override
    public final void add(Object t) {
        checkForComodification();
        int i = this.index;
        PersistentVector2 persistentVector2 = this.list;
        persistentVector2.add(i, t);
        this.index++;
        // The index moves past the inserted element, so next returns the element that followed it
        // and previous returns the new one.
        this.size = persistentVector2.getSize();
        this.expectedModCount = persistentVector2.getModCount();
        this.lastReturned = -1;
        updateLeafIterator();
    }

    public final void updateLeafIterator() {
        PersistentVector2 persistentVector2 = this.list;
        Object[] objArr = persistentVector2.root;
        if (objArr == null) {
            this.leafIterator = null;
            return;
        }
        // Indexes below (size - 1) rounded down to a multiple of 32 live in the trie and the rest
        // in tail. Size 70 gives 69 & -32 = 64, so indexes 0 to 63 are in the trie and 64 to 69 in
        // tail.
        int tailStart = (persistentVector2.size - 1) & -32;
        int i = this.index;
        // An index past the trie is clamped to tailStart, which parks the leaf iterator at its
        // end.
        if (i > tailStart) {
            i = tailStart;
        }
        // Each trie level consumes 5 index bits, so shift 5 needs a path of 2 and shift 10 a path
        // of 3.
        int i2 = (persistentVector2.shift / 5) + 1;
        PersistentVectorIterator persistentVectorIterator = this.leafIterator;
        if (persistentVectorIterator == null) {
            this.leafIterator = new PersistentVectorIterator(objArr, i, tailStart, i2);
            return;
        }
        // The existing leaf iterator is reused, and its path array is replaced only when the trie
        // has grown deeper.
        persistentVectorIterator.index = i;
        persistentVectorIterator.size = tailStart;
        persistentVectorIterator.depth = i2;
        Object[] objArr2 = persistentVectorIterator.path;
        if (objArr2.length < i2) {
            Object[] objArr3 = new Object[i2];
            objArr2 = objArr3;
            persistentVectorIterator.path = objArr3;
        }
        objArr2[0] = objArr;
        // At the end, i itself is past the trie, so the path is filled for i - 1 and endReached
        // records the position. previous can then step back from the end.
        boolean z = i == tailStart;
        persistentVectorIterator.endReached = z;
        persistentVectorIterator.fillPath(i - (z ? 1 : 0), 1);
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (hasNext()) {
            int i = this.index;
            this.lastReturned = i;
            PersistentVectorIterator persistentVectorIterator = this.leafIterator;
            PersistentVector2 persistentVector2 = this.list;
            // A null leaf iterator means root is null and every element is in tail, so the index
            // reads tail directly.
            if (persistentVectorIterator == null) {
                Object[] objArr = persistentVector2.tail;
                this.index = i + 1;
                return objArr[i];
            }
            if (persistentVectorIterator.hasNext()) {
                this.index++;
                return persistentVectorIterator.next();
            }
            // Once the trie is exhausted, the index is shifted into tail. With 64 trie elements,
            // index 66 reads tail[2].
            return persistentVector2.tail[(this.index++) - persistentVectorIterator.size];
        }
        ErrorLog.logError();
        return null;
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            int i = this.index;
            this.lastReturned = i - 1;
            PersistentVectorIterator persistentVectorIterator = this.leafIterator;
            PersistentVector2 persistentVector2 = this.list;
            if (persistentVectorIterator == null) {
                Object[] objArr = persistentVector2.tail;
                this.index = i - 1;
                return objArr[i - 1];
            }
            // An index above the trie size means the previous element is in tail. With 64 trie
            // elements, index 66 reads tail[1], while index 64 still steps back through the trie.
            if (i > persistentVectorIterator.size) {
                Object[] objArr2 = persistentVector2.tail;
                this.index = i - 1;
                return objArr2[(i - 1) - persistentVectorIterator.size];
            }
            this.index = i - 1;
            return persistentVectorIterator.previous();
        }
        ErrorLog.logError();
        return null;
    }

    @Override
    public final void remove() {
        checkForComodification();
        int i = this.lastReturned;
        if (i != -1) {
            PersistentVector2 persistentVector2 = this.list;
            persistentVector2.removeAt(i);
            int i2 = this.lastReturned;
            // After next, lastReturned is index - 1, so the index moves back onto the removed
            // slot. After previous, lastReturned equals index and the index stays.
            if (i2 < this.index) {
                this.index = i2;
            }
            this.size = persistentVector2.getSize();
            this.expectedModCount = persistentVector2.getModCount();
            this.lastReturned = -1;
            updateLeafIterator();
            return;
        }
        ErrorUtil.fail();
    }

    @Override
    public final void set(Object t) {
        checkForComodification();
        int i = this.lastReturned;
        if (i != -1) {
            PersistentVector2 persistentVector2 = this.list;
            persistentVector2.set(i, t);
            // set leaves size unchanged, but the saved count and the leaf iterator are still
            // refreshed so later checks and reads use the list's current state.
            this.expectedModCount = persistentVector2.getModCount();
            updateLeafIterator();
            return;
        }
        ErrorUtil.fail();
    }

}
