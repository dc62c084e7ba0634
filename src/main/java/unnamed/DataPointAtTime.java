/*
 * Mutable pair of a time and a float reading, compared and hashed by both fields.
 */
package unnamed;

public final class DataPointAtTime {
   /**
    * The fields are public and mutable while feeding hashCode, so changing one after the object is
    * put in a hash-based collection leaves it under its old hash.
    */
   public long time;
   public float dataPoint;

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof DataPointAtTime)) {
         return false;
      } else {
         DataPointAtTime other = (DataPointAtTime) object;
         if (this.time != other.time) {
            return false;
         } else {
            return Float.compare(this.dataPoint, other.dataPoint) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Long.hashCode(this.time);
      return Float.hashCode(this.dataPoint) + hash * 31;
   }

   @Override
   public final String toString() {
      return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ")";
   }
}
