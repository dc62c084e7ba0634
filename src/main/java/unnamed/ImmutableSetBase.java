/*
 * Gives a Set base its equality and hashing by the Set rules, plus a lazily built ImmutableList of
 * its elements cached in a transient field.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends AbstractCollectionBase implements Set {
   public transient ImmutableList cachedImmutableSet;

   /**
    * Equal when sizes match and this contains every element of the other; a ClassCastException or
    * NullPointerException from those checks means not equal rather than an error. The size test
    * runs first, so containsAll only runs on same-sized sets.
    */
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof Set) {
            Set set = (Set) other;

            boolean containsAll;
            try {
               if (this.size() != set.size()) {
                  return false;
               }

               containsAll = this.containsAll(set);
            } catch (ClassCastException e) {
               return false;
            } catch (NullPointerException e) {
               return false;
            }

            if (!containsAll) {
               return false;
            }

            return true;
         }

         return false;
      }
   }

   /**
    * The first call builds the list through createImmutableSet and later calls reuse it; the
    * transient field is left out of serialization.
    */
   @Override
   public ImmutableList asImmutableSet() {
      ImmutableList cached = this.cachedImmutableSet;
      ImmutableList result = cached;
      if (cached == null) {
         result = this.createImmutableSet();
         this.cachedImmutableSet = result;
      }

      return result;
   }

   /**
    * Sums element hash codes with null counted as 0, so iteration order does not matter; elements
    * hashing to 3 and 5 give 8.
    */
   @Override
   public final int hashCode() {
      Iterator iterator = this.iterator();

      int hash;
      Object element;
      for(hash = 0; iterator.hasNext(); hash += element != null ? element.hashCode() : 0) {
         element = iterator.next();
      }

      return hash;
   }

   public ImmutableList createImmutableSet() {
      Object[] elements = this.toArray(AbstractCollectionBase.EMPTY_ARRAY);
      Sentinel sentinel = ImmutableList.SENTINEL;
      return ImmutableList.fromArray(elements.length, elements);
   }
}
