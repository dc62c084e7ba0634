/*
 * Value object pairing a Result with an attempt number; equality, hashing and text all depend on
 * both fields.
 */
package unnamed;

public final class SpliceResult extends BaseResult {
   public final Result result;
   public final int attempt;

   public SpliceResult(Result result, int attempt) {
      this.result = result;
      this.attempt = attempt;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SpliceResult) {
            SpliceResult that = (SpliceResult)other;
            if (this.result.equals(that.result) && this.attempt == that.attempt) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      int resultHash = this.result.hashCode();
      int attemptHash = Integer.hashCode(this.attempt);
      // Combines the two hashes as resultHash * 31 + attemptHash, so equal objects hash alike; for
      // example, hashes 2 and 5 give 2 * 31 + 5 = 67.
      return resultHash * 31 + attemptHash;
   }

   public final String toString() {
      Result result = this.result;
      int attempt = this.attempt;
      return "Spliced(result=" + result + ", attempt=" + attempt + ")";
   }
}
