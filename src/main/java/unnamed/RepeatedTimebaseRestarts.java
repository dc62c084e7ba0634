/*
 * Timebase finding that records how many restarts happened within a window in seconds. Equality
 * compares count and window, using Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class RepeatedTimebaseRestarts extends TimebaseFinding {
   public final int count;
   public final double withinSeconds;

   public RepeatedTimebaseRestarts(double withinSeconds, int count) {
      this.count = count;
      this.withinSeconds = withinSeconds;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RepeatedTimebaseRestarts)) {
         return false;
      } else {
         RepeatedTimebaseRestarts that = (RepeatedTimebaseRestarts)other;
         if (this.count != that.count) {
            return false;
         } else {
            return Double.compare(this.withinSeconds, that.withinSeconds) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Adds count times 31 to the window's hash. This stays consistent with equals because
      // Double.hashCode and Double.compare agree on NaN and signed zero.
      return Double.hashCode(this.withinSeconds) + Integer.hashCode(this.count) * 31;
   }

   @Override
   public String toString() {
      return "RepeatedTimebaseRestarts(count=" + this.count + ", withinSeconds=" + this.withinSeconds + ")";
   }
}
