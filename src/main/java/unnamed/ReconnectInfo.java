/*
 * Immutable record of one reconnect attempt: an attempt number, three durations in seconds, a mode
 * and an optional refresh trigger. equals and hashCode cover all six fields, and toString prints
 * them in Reconnect(...) form.
 */
package unnamed;

public final class ReconnectInfo {
   public final int attempt;
   public final double waitedSeconds;
   public final double gapSeconds;
   public final double latencySeconds;
   public final String mode;
   public final String refreshTrigger;

   public ReconnectInfo(int attempt, double waitedSeconds, double gapSeconds, double latencySeconds, String mode, String refreshTrigger) {
      this.attempt = attempt;
      this.waitedSeconds = waitedSeconds;
      this.gapSeconds = gapSeconds;
      this.latencySeconds = latencySeconds;
      this.mode = mode;
      this.refreshTrigger = refreshTrigger;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ReconnectInfo) {
            ReconnectInfo that = (ReconnectInfo) other;
            // The doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
            // -0.0, unlike with ==. mode must be non-null, while refreshTrigger may be null.
            if (attempt == that.attempt && Double.compare(waitedSeconds, that.waitedSeconds) == 0
                    && Double.compare(gapSeconds, that.gapSeconds) == 0
                    && Double.compare(latencySeconds, that.latencySeconds) == 0
                    && mode.equals(that.mode) && og2.k(refreshTrigger, that.refreshTrigger)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Each field is folded in through ObjectHelpers in declaration order, with 31 as the
      // multiplier argument; a null refreshTrigger adds 0.
      int result = Integer.hashCode(this.attempt) * 31;
      int withWaited = ObjectHelpers.hashDouble(waitedSeconds, result, 31);
      int withGap = ObjectHelpers.hashDouble(gapSeconds, withWaited, 31);
      int withMode = ObjectHelpers.hashString(ObjectHelpers.hashDouble(latencySeconds, withGap, 31), 31, this.mode);
      String refreshTrigger = this.refreshTrigger;
      return withMode + (refreshTrigger == null ? 0 : refreshTrigger.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Reconnect(attempt=");
      builder.append(attempt);
      builder.append(", waitedSeconds=");
      builder.append(waitedSeconds);
      // appendDouble is given the gapSeconds label, its value and the latencySeconds label, which
      // is why latencySeconds is appended bare on the next line.
      ObjectHelpers.appendDouble(builder, ", gapSeconds=", gapSeconds, ", latencySeconds=");
      return ObjectHelpers.appendAndBuild(builder.append(latencySeconds).append(", mode=").append(mode), ", refreshTrigger=", refreshTrigger, ")");
   }
}
