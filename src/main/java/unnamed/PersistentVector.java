/*
 * An immutable list of up to 32 elements held in one flat array; every change copies the array
 * into a new instance and leaves this one untouched. Operations that would go past 32 elements
 * hand off to PersistentVectorImpl, either directly with a new 32-slot tail or through the builder
 * for bulk appends. Indexes are checked through Dispatchers before any access. EMPTY is the shared
 * zero-length instance returned when a removal or a filter leaves nothing.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class PersistentVector extends AbstractPersistentList {
    public static final PersistentVector EMPTY = new PersistentVector(new Object[0]);
    public final Object[] elements;

    public PersistentVector(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final AbstractPersistentList append(Object element) {
        // Below 32 elements the array grows by one. At exactly 32, this array becomes the full
        // first block and the element starts a fresh 32-slot tail, giving size 33.
        if (this.elements.length < 32) {
            Object[] copyOf = Arrays.copyOf(this.elements, this.elements.length + 1);
            copyOf[this.elements.length] = element;
            return new PersistentVector(copyOf);
        }
        Object[] objArr = new Object[32];
        objArr[0] = element;
        return new PersistentVectorImpl(this.elements, objArr, this.elements.length + 1, 0);
    }

    @Override
    public final AbstractPersistentList appendAll(Collection collection) {
        // Example: 30 elements plus a 5-element collection is 35, which is over 32, so the builder
        // builds the larger list; 30 plus 2 is copied into a 32-slot flat array.
        if (this.elements.length + collection.size() > 32) {
            PersistentVector2 b = builder();
            b.addAll(collection);
            return b.build();
        }
        Object[] objArr = this.elements;
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length + collection.size());
        int length = this.elements.length;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            copyOf[length] = it.next();
            length++;
        }
        return new PersistentVector(copyOf);
    }

    @Override
    public final PersistentVector2 builder() {
        return new PersistentVector2(this, (Object) null, this.elements, 0);
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final Object get(int i) {
        Dispatchers.checkPosition(i, this.elements.length);
        return this.elements[i];
    }

    @Override
    public final AbstractPersistentList set(int i, Object obj) {
        Dispatchers.checkPosition(i, this.elements.length);
        // The array is copied before the write so this instance keeps its old value.
        Object[] copyOf = Arrays.copyOf(this.elements, this.elements.length);
        copyOf[i] = obj;
        return new PersistentVector(copyOf);
    }

    @Override
    public final AbstractPersistentList insertAt(int i, Object obj) {
        // i may equal the size, which is the same as appending.
        Dispatchers.checkPositionInclusive(i, this.elements.length);
        if (i == this.elements.length) {
            return append(obj);
        }
        Object[] copyOf;
        // When there is room left, a one-larger array gets the prefix before i, the suffix moved
        // up one slot, and the new element at i.
        if (this.elements.length < 32) {
            Object[] objArr = new Object[(this.elements.length + 1)];
            copyOf = this.elements;
            ArrayUtils.copyObjectsDefault(0, i, 6, copyOf, objArr);
            int i2 = i + 1;
            copyOf = this.elements;
            ArrayUtils.copyRangeTo(i2, i, copyOf.length, copyOf, objArr);
            objArr[i] = obj;
            return new PersistentVector(objArr);
        }
        // A full array keeps 32 slots: the elements from i shift up one, the old last element is
        // pushed out into a new tail, and the result has 33 elements.
        copyOf = Arrays.copyOf(this.elements, this.elements.length);
        int i3 = i + 1;
        int length = this.elements.length - 1;
        Object[] objArr2 = this.elements;
        ArrayUtils.copyRangeTo(i3, i, length, objArr2, copyOf);
        copyOf[i] = obj;
        Object obj2 = this.elements[31];
        Object[] objArr3 = new Object[32];
        objArr3[0] = obj2;
        return new PersistentVectorImpl(copyOf, objArr3, this.elements.length + 1, 0);
    }

    @Override
    public final AbstractPersistentList removeAt(int i) {
        Dispatchers.checkPosition(i, this.elements.length);
        // Removing the only element yields the shared EMPTY instance.
        if (this.elements.length == 1) {
            return EMPTY;
        }
        int i2 = i + 1;
        // A truncated copy is made, then the elements after i shift down one over slot i.
        Object[] copyOf = Arrays.copyOf(this.elements, this.elements.length - 1);
        ArrayUtils.copyRangeTo(i, i2, this.elements.length, this.elements, copyOf);
        return new PersistentVector(copyOf);
    }

    @Override
    public final ListIterator listIterator(int i) {
        // The check is inclusive so an iterator may start at the end.
        Dispatchers.checkPositionInclusive(i, this.elements.length);
        return new ArrayListIterator(this.elements, i, this.elements.length);
    }

    @Override
    public final int indexOf(Object obj) {
        return ArrayUtils.indexOf(this.elements, obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Scans from the last index down, matching null by identity and other values by equals. It
        // returns -1 when nothing matches or the list is empty.
        Object[] objArr = this.elements;
        int length;
        int i;
        if (obj == null) {
            length = objArr.length - 1;
            if (length >= 0) {
                while (true) {
                    i = length - 1;
                    if (this.elements[length] != null) {
                        if (i < 0) {
                            break;
                        }
                        length = i;
                    } else {
                        return length;
                    }
                }
            }
        } else {
            length = objArr.length - 1;
            if (length >= 0) {
                while (true) {
                    i = length - 1;
                    if (!obj.equals(this.elements[length])) {
                        if (i < 0) {
                            break;
                        }
                        length = i;
                    } else {
                        return length;
                    }
                }
            }
        }
        return -1;
    }

    // Drops every element the predicate accepts; the array is copied only once a match is found.
    @Override
    public final AbstractPersistentList filter(TrackListEvent trackListEvent) {
        // length is the write position in the copy; before the first match it stays at the full
        // length.
        Object[] objArr = this.elements;
        int length = objArr.length;
        Object[] objArr2 = objArr;
        int i2 = 0;
        for (int i = 0; i < objArr.length; i++) {
            Object obj = objArr[i];
            if ((Boolean) trackListEvent.test(obj)) {
                if (i2 == 0) {
                    objArr2 = Arrays.copyOf(objArr, objArr.length);
                    i2 = 1;
                    length = i;
                }
            } else if (i2 != 0) {
                objArr2[length] = obj;
                length++;
            }
        }
        // Example: for [a, b, c] with b accepted, the copy is made at i = 1, length is set to 1, c
        // is written at 1, and [a, c] is returned. With no match, length never changes and this
        // instance is returned; if every element matches, length ends at 0.
        if (length == objArr.length) {
            return this;
        }
        if (length == 0) {
            return EMPTY;
        }
        return new PersistentVector(ArrayUtils.copyOfRange(objArr2, 0, length));
    }
}
