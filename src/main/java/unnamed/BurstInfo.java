/*
 * Immutable record of one burst's timings, byte count, ratios and connection index, with value
 * equality, hashing and a text form over all eight fields.
 */
package unnamed;

public final class BurstInfo {
   public final double mediaSeconds;
   public final double wallSeconds;
   public final long bytes;
   public final double averageRatio;
   public final double steadyRatio;
   public final int connectionIndex;
   public final double overlapSeconds;
   public final double preAnchorSeconds;

   public BurstInfo(double mediaSeconds, double wallSeconds, long bytes, double averageRatio, double steadyRatio, int connectionIndex, double overlapSeconds, double preAnchorSeconds) {
      this.mediaSeconds = mediaSeconds;
      this.wallSeconds = wallSeconds;
      this.bytes = bytes;
      this.averageRatio = averageRatio;
      this.steadyRatio = steadyRatio;
      this.connectionIndex = connectionIndex;
      this.overlapSeconds = overlapSeconds;
      this.preAnchorSeconds = preAnchorSeconds;
   }

   /**
    * Sums media, overlap and pre-anchor seconds; wallSeconds is left out, so 10.0 + 0.5 + 1.5
    * gives 12.0 whatever the wall time.
    */
   public final double getTotalSeconds() {
      return this.mediaSeconds + this.overlapSeconds + this.preAnchorSeconds;
   }

   @Override
   public boolean equals(Object otherObj) {
      if (this == otherObj) return true;
      if (!(otherObj instanceof BurstInfo)) return false;
      BurstInfo other = (BurstInfo) otherObj;
      if (Double.compare(mediaSeconds, other.mediaSeconds) != 0) return false;
      if (Double.compare(wallSeconds, other.wallSeconds) != 0) return false;
      if (bytes != other.bytes) return false;
      if (Double.compare(averageRatio, other.averageRatio) != 0) return false;
      if (Double.compare(steadyRatio, other.steadyRatio) != 0) return false;
      if (connectionIndex != other.connectionIndex) return false;
      if (Double.compare(overlapSeconds, other.overlapSeconds) != 0) return false;
      return Double.compare(preAnchorSeconds, other.preAnchorSeconds) == 0;
   }

   @Override
   public int hashCode() {
      // Fields are folded in declaration order through the DataClassSupport and Format2 helpers,
      // passing 31 each time; reordering these steps changes every hash.
      int result = Double.hashCode(mediaSeconds) * 31;
      result = DataClassSupport.hashLong(DataClassSupport.hashDouble(wallSeconds, result, 31), 31, bytes);
      result = DataClassSupport.hashDouble(averageRatio, result, 31);
      result = DataClassSupport.hashDouble(steadyRatio, result, 31);
      result = Format2.hashInt(connectionIndex, result, 31);
      result = DataClassSupport.hashDouble(overlapSeconds, result, 31);
      return Double.hashCode(preAnchorSeconds) + result;
   }

   @Override
   public String toString() {
      // The text form starts with "Burst(", not with the class name.
      return "Burst(mediaSeconds=" + mediaSeconds + ", wallSeconds=" + wallSeconds
          + ", bytes=" + bytes + ", averageRatio=" + averageRatio
          + ", steadyRatio=" + steadyRatio + ", connectionIndex=" + connectionIndex
          + ", overlapSeconds=" + overlapSeconds + ", preAnchorSeconds=" + preAnchorSeconds + ")";
   }
}
