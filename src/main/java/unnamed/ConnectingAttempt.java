/*
 * Playback state for a connection attempt. Two instances are equal only when their attempt numbers
 * match, and the hash comes from the number alone.
 */
package unnamed;

public final class ConnectingAttempt extends PlaybackState {
   public final int attempt;

   public ConnectingAttempt(int attempt) {
      this.attempt = attempt;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConnectingAttempt)) {
         return false;
      } else {
         return this.attempt == ((ConnectingAttempt)other).attempt;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.attempt);
   }

   @Override
   public String toString() {
      // The text is built from the attempt number between a Connecting(attempt= prefix and a
      // closing parenthesis.
      return StringHelpers.concatIntString(this.attempt, "Connecting(attempt=", ")");
   }
}
