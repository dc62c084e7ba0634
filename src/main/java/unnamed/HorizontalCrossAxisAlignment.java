/*
 * Wraps one x7 alignment and answers y(space, size, layoutDirection) by delegating to it, with
 * equality and hashing based on that alignment alone.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment extends ColorUtil {
   public final x7 alignment;

   public HorizontalCrossAxisAlignment(wy horizontal) {
      this.alignment = horizontal;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object instanceof HorizontalCrossAxisAlignment) {
         HorizontalCrossAxisAlignment other = (HorizontalCrossAxisAlignment)object;
         if (!og2.k(this.alignment, other.alignment)) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Dereferences alignment, so it must be non-null here.
      return this.alignment.hashCode();
   }

   @Override
   public String toString() {
      return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ")";
   }

   @Override
   public int y(int space, int size, tq2 layoutDirection) {
      // The arguments reach alignment.a as size first and then space, the reverse of y's own
      // order.
      return this.alignment.a(size, space, layoutDirection);
   }
}
