/*
 * Implements a mutable Set over two parallel arrays: hashes holds each element's hash code and
 * values holds the element in the same slot, with size counting the live prefix. Lookups go
 * through ByteArrays2.indexOf, which yields an index for a present element or the complement of
 * the slot where a new one belongs. add and removeAt shift the tail of both arrays to keep them in
 * step, and they also resize them. Most mutators capture the size first and end in
 * Preconditions3.throwConcurrentModification if it changed meanwhile. Iteration is delegated to
 * SetIterator.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class CompactHashSet implements Collection, Set, MutableCollectionMarker, MutableSetMarker {
    /**
     * Slots from index size onward are spare capacity; every resize allocates both arrays at one
     * common length.
     */
    public int size = 0;
    public int[] hashes = EmptyIntArrays.INSTANCE;
    public Object[] values = ContainerHelpersKt.EMPTY_OBJECTS;

    /**
     * The capacity argument is ignored; the set starts on the shared empty arrays.
     */
    public CompactHashSet(int i) {
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        // null is looked up with hash 0 and stored like any other element with that hash.
        int size = this.size();
        int n;
        int z;
        if (obj == null) {
            z = ByteArrays2.indexOf(this, null, 0);
            n = 0;
        } else {
            n = obj.hashCode();
            z = ByteArrays2.indexOf(this, obj, n);
        }
        if (z >= 0) {
            return false;
        }
        // Example: an indexOf result of -3 gives insertion slot 2.
        int i = ~z;
        int[] iArr = this.hashes;
        // When the set is full, growth depends on size. Below 4 elements the capacity becomes 4,
        // from 4 to 7 it becomes 8, and from 8 up it grows by half, so a full set of 8 moves to 12
        // and 12 moves to 18.
        if (size >= iArr.length) {
            int n2 = 8;
            if (size >= 8) {
                n2 = (size >> 1) + size;
            } else if (size < 4) {
                n2 = 4;
            }
            Object[] objArr = this.values;
            int[] hashes2 = new int[n2];
            this.hashes = hashes2;
            this.values = new Object[n2];
            if (size != this.size()) {
                Preconditions3.throwConcurrentModification();
                return false;
            }
            if (hashes2.length != 0) {
                ArrayUtils.copyIntsDefault(0, iArr.length, 6, iArr, hashes2);
                Object[] objArr2 = this.values;
                ArrayUtils.copyObjectsDefault(0, objArr.length, 6, objArr, objArr2);
            }
        }
        // Inserting before the end shifts slots i to size-1 one place right in both arrays to open
        // slot i.
        if (i < size) {
            int[] iArr2 = this.hashes;
            int i2 = i + 1;
            ArrayUtils.copyInts(i2, i, size, iArr2, iArr2);
            Object[] objArr3 = this.values;
            ArrayUtils.copyObjects(i2, i, size, objArr3, objArr3);
        }
        // Writes only if the size is unchanged and slot i exists; either failure ends in the
        // concurrent-modification path.
        if (size == this.size()) {
            int[] iArr3 = this.hashes;
            if (i < iArr3.length) {
                iArr3[i] = n;
                this.values[i] = obj;
                this.size = this.size() + 1;
                return true;
            }
        }
        Preconditions3.throwConcurrentModification();
        return false;
    }

    /**
     * Grows once to the current size plus the incoming count, so add does not regrow for each
     * element; duplicates leave that room unused. Returns true if any element was new.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        collection.getClass();
        int size = this.size() + collection.size();
        int size2 = this.size();
        int[] iArr = this.hashes;
        int length = iArr.length;
        boolean z = false;
        if (length < size) {
            Object[] objArr = this.values;
            int[] i = this.hashes = new int[size];
            this.values = new Object[size];
            if (size2 > 0) {
                ArrayUtils.copyIntsDefault(0, size2, 6, iArr, i);
                Object[] objArr2 = this.values;
                ArrayUtils.copyObjectsDefault(0, this.size, 6, objArr, objArr2);
            }
        }
        if (this.size() == size2) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                z |= add(it.next());
            }
            return z;
        }
        Preconditions3.throwConcurrentModification();
        return false;
    }

    /**
     * Expects 0 <= i < size and returns the removed element.
     */
    public final Object removeAt(int i) {
        int size = this.size();
        Object[] objArr = this.values;
        Object obj = objArr[i];
        // Removing the last remaining element falls back to clear and its shared empty arrays.
        if (size <= 1) {
            clear();
            return obj;
        }
        int size2 = this.size() - 1;
        int[] iArr = this.hashes;
        int length = iArr.length;
        int i2 = 8;
        // Shrinks when capacity exceeds 8 and the size is under a third of it. With capacity 30
        // and 9 elements the new capacity is 9 + 4 = 13; with 8 or fewer elements it is 8. The
        // entries before and after i are copied around the gap.
        if (length > 8 && this.size() < iArr.length / 3) {
            if (size > 8) {
                i2 = size + (size >> 1);
            }
            int[] i3 = this.hashes = new int[i2];
            this.values = new Object[i2];
            if (i > 0) {
                ArrayUtils.copyIntsDefault(0, i, 6, iArr, i3);
                ArrayUtils.copyObjectsDefault(0, i, 6, objArr, this.values);
            }
            if (i < size2) {
                int[] iArr2 = this.hashes;
                int i4 = i + 1;
                ArrayUtils.copyInts(i, i4, size, iArr, iArr2);
                ArrayUtils.copyObjects(i, i4, size, objArr, this.values);
            }
        } else {
            if (i < size2) {
                int i5 = i + 1;
                ArrayUtils.copyInts(i, i5, size, iArr, iArr);
                Object[] objArr2 = this.values;
                ArrayUtils.copyObjects(i, i5, size, objArr2, objArr2);
            }
            // Clears the vacated last slot so the array no longer holds a second reference to the
            // element shifted out of it.
            this.values[size2] = null;
        }
        if (size == this.size()) {
            this.size = size2;
            return obj;
        }
        Preconditions3.throwConcurrentModification();
        return null;
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        // A non-empty set drops its arrays for the shared empty ones, releasing its capacity.
        if (this.size() != 0) {
            this.hashes = EmptyIntArrays.INSTANCE;
            this.values = ContainerHelpersKt.EMPTY_OBJECTS;
            this.size = 0;
        }
        if (this.size() != 0) {
            Preconditions3.throwConcurrentModification();
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return (obj == null ? ByteArrays2.indexOf(this, null, 0) : ByteArrays2.indexOf(this, obj, obj.hashCode())) >= 0;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            if (this.size() != ((Set) obj).size()) {
                return false;
            }
            // Exceptions thrown by the other set's contains for null or for an unsupported type
            // count as not equal.
            try {
                int size = this.size();
                for (int i = 0; i < size; i++) {
                    Object obj2 = this.values[i];
                    if (!((Set) obj).contains(obj2)) {
                        return false;
                    }
                }
                return true;
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        int[] iArr = this.hashes;
        int size = this.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += iArr[i2];
        }
        return i;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.size() <= 0;
    }

    @Override // java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        return new SetIterator(this);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        int z = obj == null ? ByteArrays2.indexOf(this, null, 0) : ByteArrays2.indexOf(this, obj, obj.hashCode());
        if (z >= 0) {
            removeAt(z);
            return true;
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        boolean z = false;
        while (it.hasNext()) {
            z |= remove(it.next());
        }
        return z;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        boolean z = false;
        // Walks from the last index down so that removeAt, which shifts later entries left, never
        // skips one still to be checked.
        for (int size = this.size() - 1; -1 < size; size--) {
            if (!CollectionUtil.containsElement(collection, this.values[size])) {
                removeAt(size);
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.size;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        return ArrayUtils.copyRange(this.values, 0, this.size);
    }

    @Override // java.lang.Object
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size() * 14);
        sb.append('{');
        int size = this.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object obj = this.values[i];
            // A set containing itself prints as (this Set) instead of recursing.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        // An array shorter than size is replaced by a new one of the same component type. A longer
        // one gets null right after the copied elements, as the Collection contract asks.
        if (objArr.length < this.size()) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), this.size());
        } else if (objArr.length > this.size()) {
            objArr[this.size()] = null;
        }
        Object[] objArr2 = this.values;
        ArrayUtils.copyObjects(0, 0, this.size, objArr2, objArr);
        return objArr;
    }
}
