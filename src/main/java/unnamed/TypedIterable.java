/*
 * Iterable whose iterator depends on kind: kind 0 yields a SourceIterator, any other kind a
 * TransformIterator, each built from this object.
 */
package unnamed;

import java.util.Iterator;

public final class TypedIterable implements IterableSource {
   public final int kind;
   public final IterableSource source;
   public final Transform transform;

   public TypedIterable(IterableSource source, Transform transform, int kind) {
      this.kind = kind;
      this.source = source;
      this.transform = transform;
   }

   @Override
   public final Iterator iterator() {
      switch(this.kind) {
      case 0:
         return new SourceIterator(this);
      default:
         return new TransformIterator(this);
      }
   }
}
