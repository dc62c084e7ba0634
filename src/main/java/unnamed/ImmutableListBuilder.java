/*
 * Builder that rejects null elements and produces an ItemSet sized to what was added. An empty
 * builder yields the shared RegularItemSet.EMPTY, one element yields a SingletonItemSet, and
 * larger sizes go through ItemSet.construct.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableListBuilder extends ArrayBasedBuilder {
   @Override
   public final ArrayBasedBuilder add(Object element) {
      Objects.requireNonNull(element);
      this.append(element);
      return this;
   }

   public final ItemSet build() {
      int size = this.size;
      if (size != 0) {
         Object[] contents = this.contents;
         if (size != 1) {
            ItemSet result = ItemSet.construct(size, contents);
            // The size is reread from the built set, and forceCopy is set because the contents
            // array was passed to construct.
            this.size = result.size();
            this.forceCopy = true;
            return result;
         }

         Object element = contents[0];
         Objects.requireNonNull(element);
         int capacity = ItemSet.CAPACITY;
         return new SingletonItemSet(element);
      }

      int capacity = ItemSet.CAPACITY;
      return RegularItemSet.EMPTY;
   }

   public ImmutableListBuilder(int initialCapacity) {
      super(initialCapacity);
   }
}
