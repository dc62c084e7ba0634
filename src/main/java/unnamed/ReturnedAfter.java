/*
 * ProbeEvent value holding one delay in seconds; comparison, hashing and printing all go through
 * that number.
 */
package unnamed;

public final class ReturnedAfter extends ProbeEvent {
   public final double delaySeconds;

   public ReturnedAfter(double delaySeconds) {
      this.delaySeconds = delaySeconds;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (this == other) {
         same = true;
      } else {
         if (!(other instanceof ReturnedAfter)) {
            return false;
         }

         ReturnedAfter returned = (ReturnedAfter) other;
         // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which keeps
         // equals consistent with Double.hashCode.
         return Double.compare(this.delaySeconds, returned.delaySeconds) == 0;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return Double.hashCode(this.delaySeconds);
   }

   @Override
   public final String toString() {
      return FormatUtils.enclose(this.delaySeconds, "Returned(after=", ")");
   }
}
