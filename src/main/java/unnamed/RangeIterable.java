/*
 * Iterable view over a KeySource from a fixed position within a KeyRange; each iterator() call
 * builds a fresh RangeIterator with a null FilterNode.
 */
package unnamed;

import java.util.Iterator;

public final class RangeIterable implements Keyed2, Iterable, MutableCollectionMarker {
   public final KeySource source;
   public final int position;
   public final KeyRange range;

   public RangeIterable(KeySource source, int position, FilterNode filter, KeyRange range) {
      super();
      this.source = source;
      this.position = position;
      this.range = range;
   }

   @Override
   public final Iterator iterator() {
      return new RangeIterator(this.source, this.position, (FilterNode)null, this.range);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof RangeIterable) {
         RangeIterable that = (RangeIterable)other;
         // source is compared by identity, position by value and range by equals; hashCode mixes
         // the same three as (position * 31 + source hash) * 31 + range hash.
         if (that.position == this.position && that.source == this.source && that.range.equals(this.range)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int result = this.position * 31;
      result = (result + this.source.hashCode()) * 31;
      return result + this.range.hashCode();
   }
}
