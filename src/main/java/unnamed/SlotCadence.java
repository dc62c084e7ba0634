/*
 * Immutable value holding an interval and a connection age, both in seconds, with value-based
 * equality, hashing and text form.
 */
package unnamed;

public final class SlotCadence extends BaseResult {
   public final double intervalSeconds;
   public final double connectionAgeSeconds;

   public SlotCadence(double intervalSeconds, double connectionAgeSeconds) {
      this.intervalSeconds = intervalSeconds;
      this.connectionAgeSeconds = connectionAgeSeconds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SlotCadence)) {
         return false;
      } else {
         SlotCadence cadence = (SlotCadence)other;
         // Double.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from
         // -0.0, which agrees with Double.hashCode below.
         if (Double.compare(this.intervalSeconds, cadence.intervalSeconds) != 0) {
            return false;
         } else {
            return Double.compare(this.connectionAgeSeconds, cadence.connectionAgeSeconds) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Double.hashCode(this.intervalSeconds);
      // Combines the two field hashes with the usual multiplier 31, so swapping the two values
      // usually changes the hash.
      result = result * 31 + Double.hashCode(this.connectionAgeSeconds);
      return result;
   }

   @Override
   public final String toString() {
      return Format2.finish(FormatUtils.startBuilder(this.intervalSeconds, "SlotCadence(intervalSeconds=", ", connectionAgeSeconds="), this.connectionAgeSeconds, ")");
   }
}
