/*
 * Immutable value pairing a removed line count with a removed byte count; equality, hash and text
 * form all use both fields.
 */
package unnamed;

public final class DeleteResult {
   public final int removedLines;
   public final long removedBytes;

   public DeleteResult(int removedLines, long removedBytes) {
      this.removedLines = removedLines;
      this.removedBytes = removedBytes;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteResult)) {
         return false;
      } else {
         DeleteResult that = (DeleteResult)other;
         // Two results are equal only when both the line count and the byte count match.
         if (this.removedLines != that.removedLines) {
            return false;
         } else {
            return this.removedBytes == that.removedBytes;
         }
      }
   }

   public int hashCode() {
      // Computes 31 * hash(lines) + hash(bytes); for 2 lines and 10 bytes this is 31*2 + 10 = 72,
      // and any int overflow wraps.
      int result = Integer.hashCode(this.removedLines);
      result *= 31;
      return result + Long.hashCode(this.removedBytes);
   }

   /**
    * Produces text such as DeleteResult(removedLines=2, removedBytes=10).
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DeleteResult(removedLines=");
      builder.append(this.removedLines);
      builder.append(", removedBytes=");
      builder.append(this.removedBytes);
      builder.append(')');
      return builder.toString();
   }
}
