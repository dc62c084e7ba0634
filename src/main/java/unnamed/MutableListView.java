/*
 * Adapts one of two list types to java.util.List. When kind is 0, every call goes to a
 * MutableObjectList; for any other kind it goes to an ObjectArrayList. Each method switches on
 * kind, casts backing, and then either delegates or works directly on the backing array and size
 * fields, so the view keeps no state beyond its two final fields. Iterators and sublists are built
 * over this view rather than the backing list, so their reads and writes come back through these
 * same switches.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MutableListView implements List, MutableListMarker {
    /**
     * Picks the backing type: 0 means backing must be a MutableObjectList, anything else an
     * ObjectArrayList; a mismatch fails with ClassCastException on the first call.
     */
    public final int kind;
    public final Object backing;

    public MutableListView(int i, Object obj) {
        this.kind = i;
        this.backing = obj;
    }

    @Override
    public final void add(int i, Object obj) {
        switch (this.kind) {
            case 0:
                MutableObjectList objectList = (MutableObjectList) this.backing;
                // i equal to size is accepted and appends at the end; only indexes outside 0..size
                // are rejected.
                if (i < 0 || i > objectList.size) {
                    objectList.indexOutOfBounds(i);
                    throw null;
                }
                int newSize = objectList.size + 1;
                // Grows only when there is no spare slot; content can be longer than size, so
                // size, not content.length, marks the end of the list.
                if (objectList.content.length < newSize) {
                    objectList.grow(newSize, objectList.content);
                }
                Object[] objArr = objectList.content;
                int i2 = objectList.size;
                // Shifts the tail right by one to open slot i; e.g. size 3 and i 1 move elements 1
                // and 2 into slots 2 and 3. Skipped when appending.
                if (i != i2) {
                    System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
                }
                objArr[i] = obj;
                objectList.size++;
                return;
            default:
                ((ObjectArrayList) this.backing).insert(i, obj);
                return;
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        switch (this.kind) {
            case 0:
                // getClass() throws NullPointerException for a null collection before the list is
                // touched; the same idiom guards the other bulk methods.
                collection.getClass();
                MutableObjectList objectList = (MutableObjectList) this.backing;
                if (i >= 0 && i <= objectList.size) {
                    // An empty collection returns false and leaves the list unchanged, even for a
                    // valid i.
                    if (collection.isEmpty()) {
                        return false;
                    }
                    int size = collection.size();
                    int newSize = objectList.size + size;
                    if (objectList.content.length < newSize) {
                        objectList.grow(newSize, objectList.content);
                    }
                    Object[] objArr = objectList.content;
                    if (i != objectList.size) {
                        // Moves the tail right by the collection's size; e.g. [a,b] with [x,y] at
                        // 1 moves b to slot 3, then the loop writes x at 1 and y at 2, giving
                        // [a,x,y,b].
                        System.arraycopy(objArr, i, objArr, collection.size() + i, objectList.size - i);
                    }
                    int i2 = 0;
                    for (Object obj : collection) {
                        int next = i2 + 1;
                        // The counter turns negative only on int overflow, which ends the copy.
                        if (i2 < 0) {
                            Objects2.indexOverflow();
                            throw null;
                        }
                        objArr[i2 + i] = obj;
                        i2 = next;
                    }
                    // Assumes the collection's size() equals the number of elements its iterator
                    // yielded.
                    objectList.size += collection.size();
                    return true;
                }
                objectList.indexOutOfBounds(i);
                throw null;

            default:
                return ((ObjectArrayList) this.backing).addAllAt(i, collection);

        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((MutableObjectList) this.backing).clear();
                return;
            default:
                ((ObjectArrayList) this.backing).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // indexOf gives -1 for absent, so any index of 0 or more counts as contained.
                return ((MutableObjectList) this.backing).indexOf(obj) >= 0;
            default:
                return ((ObjectArrayList) this.backing).contains(obj);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                MutableObjectList objectList = (MutableObjectList) this.backing;
                // Stops at the first element not found; an empty collection gives true.
                for (Object element : collection) {
                    if (objectList.indexOf(element) < 0) {
                        return false;
                    }
                }
                return true;
            default:
                ObjectArrayList objectArrayList = (ObjectArrayList) this.backing;
                for (Object element : collection) {
                    if (!objectArrayList.contains(element)) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                // Checks i against this view's size() before the backing list is read.
                VectorIndexChecks.checkIndex(i, this);
                return ((MutableObjectList) this.backing).get(i);
            default:
                ArrayListIndexChecks.checkIndex(i, this);
                // elements is indexed directly, so the check above is what keeps i below size.
                return ((ObjectArrayList) this.backing).elements[i];
        }
    }

    @Override
    public final int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                return ((MutableObjectList) this.backing).indexOf(obj);
            default:
                return ((ObjectArrayList) this.backing).indexOf(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((MutableObjectList) this.backing).isEmpty();
            default:
                return ((ObjectArrayList) this.backing).size == 0;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // The second argument is 0 for a MutableObjectList backing and 1 otherwise,
                // mirroring kind; iteration starts at index 0.
                return new ListViewIterator(0, 0, this);
            default:
                return new ListViewIterator(0, 1, this);
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int index;

        switch (this.kind) {
            case 0:
                MutableObjectList objectList = (MutableObjectList) this.backing;
                index = objectList.size;
                Object[] elements = objectList.content;

                // null is matched by identity and other values by equals, scanning from the end so
                // the highest match wins; e.g. [a,b,a] gives 2 for a.
                if (obj == null) {
                    for (int i = index - 1; -1 < i; i--) {
                        if (elements[i] == null) {
                            return i;
                        }
                    }
                } else {
                    for (int i = index - 1; -1 < i; i--) {
                        if (obj.equals(elements[i])) {
                            return i;
                        }
                    }
                }
                return -1;

            default:
                ObjectArrayList objectArrayList = (ObjectArrayList) this.backing;

                // Same backward scan, with each comparison made by Objects2.areEqual.
                for (index = objectArrayList.size - 1; 0 <= index; index--) {
                    if (Objects2.areEqual(obj, objectArrayList.elements[index])) {
                        return index;
                    }
                }
                return -1;
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new ListViewIterator(0, 0, this);
            default:
                return new ListViewIterator(0, 1, this);
        }
    }

    @Override
    public final Object remove(int i) {
        switch (this.kind) {
            case 0:
                VectorIndexChecks.checkIndex(i, this);
                return ((MutableObjectList) this.backing).removeAt(i);
            default:
                ArrayListIndexChecks.checkIndex(i, this);
                return ((ObjectArrayList) this.backing).removeAt(i);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                MutableObjectList objectList = (MutableObjectList) this.backing;
                Iterable iterable = (Iterable) collection;
                // Calls remove(Object) once per element of the collection and reports a change by
                // comparing sizes before and after.
                int i = objectList.size;
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    objectList.remove(iterator.next());
                }
                return i != objectList.size;
            default:
                ObjectArrayList objectArrayList = (ObjectArrayList) this.backing;
                boolean z = false;
                // An empty collection returns false without touching the list.
                if (!collection.isEmpty()) {
                    int i2 = objectArrayList.size;
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        objectArrayList.remove(it.next());
                    }
                    if (i2 != objectArrayList.size) {
                        z = true;
                    }
                }
                return z;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                MutableObjectList objectList = (MutableObjectList) this.backing;
                int i = objectList.size;
                Object[] objArr = objectList.content;
                // Walks from the last index down, so a removal at i2 cannot disturb the lower
                // indexes still to be checked; e.g. [a,b,c] retaining {a,c} keeps c, removes b,
                // keeps a and returns true.
                int i2 = i - 1;
                if (i2 >= 0) {
                    while (true) {
                        if (!collection.contains(objArr[i2])) {
                            objectList.removeAt(i2);
                        }
                        // Breaks at 0 before decrementing, so the loop ends right after index 0 is
                        // checked.
                        if (i2 == 0) {
                            break;
                        }
                        i2--;
                    }
                }
                if (i != objectList.size) {
                    return true;
                }
                return false;
            default:
                ObjectArrayList objectArrayList = (ObjectArrayList) this.backing;
                int i3 = objectArrayList.size;
                int i4 = i3 - 1;
                if (i4 >= 0) {
                    while (true) {
                        Object[] objArr2 = objectArrayList.elements;
                        if (!collection.contains(objArr2[i4])) {
                            objectArrayList.removeAt(i4);
                        }
                        if (i4 == 0) {
                            break;
                        }
                        i4--;
                    }
                }
                if (i3 != objectArrayList.size) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object set(int i, Object obj) {
        switch (this.kind) {
            case 0:
                VectorIndexChecks.checkIndex(i, this);
                return ((MutableObjectList) this.backing).set(i, obj);
            default:
                ArrayListIndexChecks.checkIndex(i, this);
                // Writes straight into the array after the bounds check and returns the element it
                // replaced.
                Object[] objArr = ((ObjectArrayList) this.backing).elements;
                Object obj2 = objArr[i];
                objArr[i] = obj;
                return obj2;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((MutableObjectList) this.backing).size;
            default:
                return ((ObjectArrayList) this.backing).size;
        }
    }

    @Override
    public final List subList(int i, int i2) {
        switch (this.kind) {
            case 0:
                // The sublist is handed this view, its bounds and the kind, not the backing list.
                VectorIndexChecks.checkSubList(i, i2, this);
                return new SubListView(this, i, i2, this.kind);
            default:
                ArrayListIndexChecks.checkSubList(i, i2, this);
                return new SubListView(this, i, i2, this.kind);
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (this.kind) {
            case 0:
                // Only this branch null-checks the target array up front; both branches copy
                // through Objects2.copyToArray.
                objArr.getClass();
                return Objects2.copyToArray(this, objArr);
            default:
                return Objects2.copyToArray(this, objArr);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                return Objects2.toArray(this);
            default:
                return Objects2.toArray(this);
        }
    }

    @Override
    public final ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0:
                // Starts the iterator at i, with the same 0 or 1 flag as iterator().
                return new ListViewIterator(i, 0, this);
            default:
                return new ListViewIterator(i, 1, this);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                return ((MutableObjectList) this.backing).remove(obj);
            default:
                return ((ObjectArrayList) this.backing).remove(obj);
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                ((MutableObjectList) this.backing).add(obj);
                // Always reports true, since the element is always appended.
                return true;
            default:
                ((ObjectArrayList) this.backing).add(obj);
                return true;
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                MutableObjectList objectList = (MutableObjectList) this.backing;
                Iterable iterable = (Iterable) collection;
                // Appends one element at a time and returns whether size changed, so an empty
                // collection gives false.
                int i = objectList.size;
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    objectList.add(iterator.next());
                }
                if (i == objectList.size) {
                    return false;
                }
                return true;

            default:
                ObjectArrayList objectArrayList = (ObjectArrayList) this.backing;


                // Appends by inserting the whole collection at the current size.
                return objectArrayList.addAllAt(objectArrayList.size, collection);
        }
    }
}
