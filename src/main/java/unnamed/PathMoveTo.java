/*
 * Immutable move-to path command holding one point, created with command code 3.
 */
package unnamed;

public final class PathMoveTo extends PathCommand {
   public final float pointX;
   public final float pointY;

   public PathMoveTo(float x, float y) {
      super(3);
      this.pointX = x;
      this.pointY = y;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PathMoveTo)) {
         return false;
      } else {
         PathMoveTo moveTo = (PathMoveTo)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
         // Float.hashCode, so equal objects share hash codes.
         if(Float.compare(this.pointX, moveTo.pointX) != 0) {
            return false;
         } else if(Float.compare(this.pointY, moveTo.pointY) != 0) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.pointX) * 31 + Float.hashCode(this.pointY);
   }

   @Override
   public final String toString() {
      return "MoveTo(x=" + this.pointX + ", y=" + this.pointY + ")";
   }
}
