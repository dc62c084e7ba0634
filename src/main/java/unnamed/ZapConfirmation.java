/*
 * Value pairing a recording title with a target Channel. Two values are equal when both fields
 * match, and the hash is the title hash times 31 plus the target hash.
 */
package unnamed;

public final class ZapConfirmation {
   public final String recordingTitle;
   public final Channel target;

   public ZapConfirmation(Channel target, String recordingTitle) {
      this.recordingTitle = recordingTitle;
      this.target = target;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (this != other) {
         compare: {
            if (other instanceof ZapConfirmation) {
               ZapConfirmation confirmation = (ZapConfirmation) other;
               // The title is compared directly with equals, the target through Objects2.equal.
               if (this.recordingTitle.equals(confirmation.recordingTitle) && Objects2.equal(this.target, confirmation.target)) {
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
      return this.recordingTitle.hashCode() * 31 + this.target.hashCode();
   }

   @Override
   public final String toString() {
      return "ZapConfirmation(recordingTitle=" + this.recordingTitle + ", target=" + this.target + ')';
   }
}
