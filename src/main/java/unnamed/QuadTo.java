/*
 * Immutable path command holding two coordinate pairs (x1, y1) and (x2, y2), passing 1 to
 * PathCommand, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class QuadTo extends PathCommand {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;

   public QuadTo(float x1, float y1, float x2, float y2) {
      super(1);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   /**
    * Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which agrees with the
    * Float.hashCode values used below.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuadTo)) {
         return false;
      } else {
         QuadTo quad = (QuadTo) other;
         if (Float.compare(this.x1, quad.x1) != 0) {
            return false;
         } else if (Float.compare(this.y1, quad.y1) != 0) {
            return false;
         } else if (Float.compare(this.x2, quad.x2) != 0) {
            return false;
         } else {
            return Float.compare(this.y2, quad.y2) == 0;
         }
      }
   }

   /**
    * Starts from x1's hash times 31, folds y1 and then x2 in through mixFloat with multiplier 31,
    * and adds y2's hash last without a further multiply.
    */
   @Override
   public final int hashCode() {
      int hash = Float.hashCode(this.x1) * 31;
      int withY1 = HashStrings.mixFloat(this.y1, hash, 31);
      int withX2 = HashStrings.mixFloat(this.x2, withY1, 31);
      return Float.hashCode(this.y2) + withX2;
   }

   @Override
   public final String toString() {
      return HashStrings.startBuilder("QuadTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(")").toString();
   }
}
