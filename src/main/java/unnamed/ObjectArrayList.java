/*
 * Growable list of objects kept in slots 0 to size-1 of a public backing array. Each insert first
 * calls grow when capacity falls short, then opens a gap with System.arraycopy and fills it.
 * Removals shift the tail left and null the vacated slots, so the array drops those references.
 * asList returns one cached MutableListView that reads and writes the same public elements and
 * size fields, and addAllAt is the bulk-insert method that view calls.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList implements RandomAccess {
   /**
    * Null until the first asList call, then reused on every later call.
    */
   public MutableListView view;
   public Object[] elements;
   public int size;

   /**
    * Uses the given array as storage with no elements counted. A zero-length array works because
    * grow takes the larger of the required size and double the length.
    */
   public ObjectArrayList(Object[] elements) {
      this.elements = elements;
      this.size = 0;
   }

   /**
    * Expects 0 <= index <= size. Example: with size 3, insert at 1 moves slots 1..2 to 2..3, then
    * writes slot 1.
    */
   public final void insert(int index, Object element) {
      int required = this.size + 1;
      if (this.elements.length < required) {
         this.grow(required);
      }

      Object[] items = this.elements;
      int count = this.size;
      // At index == size nothing needs to move, so the copy is skipped.
      if (index != count) {
         System.arraycopy(items, index, items, index + 1, count - index);
      }

      items[index] = element;
      ++this.size;
   }

   public final void add(Object element) {
      int required = this.size + 1;
      if (this.elements.length < required) {
         this.grow(required);
      }

      Object[] items = this.elements;
      int count = this.size;
      items[count] = element;
      this.size = count + 1;
   }

   /**
    * Copies the first other.size slots of other into a gap opened at index. An empty other returns
    * before any growth.
    */
   public final void insertArrayList(int index, ObjectArrayList other) {
      int added = other.size;
      if (added == 0) {
         return;
      }

      int required = this.size + added;
      if (this.elements.length < required) {
         this.grow(required);
      }

      Object[] items = this.elements;
      int count = this.size;
      if (index != count) {
         System.arraycopy(items, index, items, index + added, count - index);
      }

      // The fill runs only after the tail has moved, so the shifted elements are not overwritten.
      System.arraycopy(other.elements, 0, items, index, added);
      this.size += added;
   }

   public final void insertList(int index, List list) {
      if (list.isEmpty()) {
         return;
      }

      int added = list.size();
      int required = this.size + added;
      if (this.elements.length < required) {
         this.grow(required);
      }

      Object[] items = this.elements;
      int count = this.size;
      if (index != count) {
         System.arraycopy(items, index, items, index + added, count - index);
      }

      int listSize = list.size();

      for (int offset = 0; offset < listSize; ++offset) {
         items[index + offset] = list.get(offset);
      }

      this.size += added;
   }

   /**
    * Returns false only when the collection is empty. Otherwise it fills the gap in iteration
    * order and returns true.
    */
   public final boolean insertCollection(int index, Collection collection) {
      if (collection.isEmpty()) {
         return false;
      }

      int added = collection.size();
      int required = this.size + added;
      if (this.elements.length < required) {
         this.grow(required);
      }

      Object[] items = this.elements;
      int count = this.size;
      if (index != count) {
         System.arraycopy(items, index, items, index + added, count - index);
      }

      Iterator iterator = collection.iterator();
      int offset = 0;

      while (iterator.hasNext()) {
         Object element = iterator.next();
         int next = offset + 1;
         // A negative offset means the position counter has overflowed int.
         if (offset < 0) {
            Objects2.checkIndexOverflow();
            throw null;
         }

         items[index + offset] = element;
         offset = next;
      }

      this.size += added;
      return true;
   }

   public final List asList() {
      MutableListView listView = this.view;
      if (listView == null) {
         listView = new MutableListView(1, this);
         this.view = listView;
      }

      return listView;
   }

   /**
    * Capacity is kept; only the used slots are nulled.
    */
   public final void clear() {
      Object[] items = this.elements;
      int count = this.size;

      for (int index = 0; index < count; ++index) {
         items[index] = null;
      }

      this.size = 0;
   }

   public final boolean contains(Object element) {
      int last = this.size - 1;
      // With size 0, last is -1, the loop is skipped and the method returns false.
      if (last >= 0) {
         int index = 0;

         while (true) {
            if (!Objects2.equal(this.elements[index], element)) {
               if (index != last) {
                  ++index;
                  continue;
               }
               break;
            }

            return true;
         }
      }

      return false;
   }

   public final int indexOf(Object element) {
      Object[] items = this.elements;
      int count = this.size;

      // Returns the first matching position, or -1 when nothing matches.
      for (int index = 0; index < count; ++index) {
         if (Objects2.equal(element, items[index])) {
            return index;
         }
      }

      return -1;
   }

   public final boolean remove(Object element) {
      int index = this.indexOf(element);
      if (index >= 0) {
         this.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Example: with size 4, removeAt(1) copies slots 2..3 to 1..2, nulls slot 3 and returns the
    * element that was in slot 1.
    */
   public final Object removeAt(int index) {
      Object[] items = this.elements;
      Object removed = items[index];
      int count = this.size;
      if (index != count - 1) {
         int next = index + 1;
         System.arraycopy(items, next, items, index, count - next);
      }

      items[--this.size] = null;
      return removed;
   }

   /**
    * Removes slots from start up to but not including end; nothing happens when end <= start.
    * Example: with size 5, removeRange(1, 3) copies slots 3..4 to 1..2, nulls slots 3 and 4 and
    * sets size to 3.
    */
   public final void removeRange(int start, int end) {
      if (end > start) {
         int count = this.size;
         if (end < count) {
            Object[] items = this.elements;
            System.arraycopy(items, end, items, start, count - end);
         }

         int oldSize = this.size;
         int newSize = oldSize - (end - start);
         int last = oldSize - 1;
         if (newSize <= last) {
            int index = newSize;

            while (true) {
               this.elements[index] = null;
               if (index == last) {
                  break;
               }

               ++index;
            }
         }

         this.size = newSize;
      }
   }

   public final void grow(int minCapacity) {
      Object[] items = this.elements;
      int length = items.length;
      // Example: length 4 with minCapacity 5 gives 8; length 0 with minCapacity 1 gives 1.
      Object[] grown = new Object[Math.max(minCapacity, length * 2)];
      System.arraycopy(items, 0, grown, 0, length);
      this.elements = grown;
   }

   /** Inserts the collection's elements at [index] (the name the list view calls). */
   public final boolean addAllAt(int index, Collection collection) {
      return insertCollection(index, collection);
   }
}
