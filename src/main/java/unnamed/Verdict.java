/*
 * Immutable record of a restart instant, a list of deaths, delivered and buffered seconds, and a
 * second instant. Equality compares field by field, the hash is a chain with multiplier 31, and
 * toString prints every field in declaration order.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class Verdict {
   public final Instant restartAt;
   public final List deaths;
   public final double deliveredSeconds;
   public final double bufferSeconds;
   public final Instant at;

   public Verdict(Instant restartAt, List deaths, double deliveredSeconds, double bufferSeconds, Instant at) {
      this.restartAt = restartAt;
      this.deaths = deaths;
      this.deliveredSeconds = deliveredSeconds;
      this.bufferSeconds = bufferSeconds;
      this.at = at;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (this != other) {
         // Leaving the labeled block through break means every field matched; falling out of it
         // returns false.
         compare: {
            if (other instanceof Verdict) {
               Verdict verdict = (Verdict) other;
               // restartAt and at are compared with Objects2.equal. The doubles use
               // Double.compare, so NaN matches NaN.
               if (Objects2.equal(this.restartAt, verdict.restartAt)
                     && this.deaths.equals(verdict.deaths)
                     && Double.compare(this.deliveredSeconds, verdict.deliveredSeconds) == 0
                     && Double.compare(this.bufferSeconds, verdict.bufferSeconds) == 0
                     && Objects2.equal(this.at, verdict.at)) {
                  break compare;
               }
            }

            same = false;
            return same;
         }
      }

      same = true;
      return same;
   }

   @Override
   public final int hashCode() {
      Instant restart = this.restartAt;
      // A null restartAt contributes 0. The list and the two doubles are then folded in with
      // multiplier 31 by the helper calls.
      int hash = HashMath.combine((restart == null ? 0 : restart.hashCode()) * 31, 31, this.deaths);
      int withDelivered = FormatUtils.hashDouble(this.deliveredSeconds, hash, 31);
      int withBuffer = FormatUtils.hashDouble(this.bufferSeconds, withDelivered, 31);
      return this.at.hashCode() + withBuffer;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Verdict(restartAt=");
      builder.append(this.restartAt);
      builder.append(", deaths=");
      builder.append(this.deaths);
      builder.append(", deliveredSeconds=");
      builder.append(this.deliveredSeconds);
      FormatUtils.appendDouble(builder, ", bufferSeconds=", this.bufferSeconds, ", at=");
      return builder.append(this.at).append(")").toString();
   }
}
