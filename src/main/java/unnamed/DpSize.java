/*
 * Wraps two floats packed into one long, stored as raw float bits with the width in the low 32
 * bits and the height in the high 32 bits. Equality and hashing use the packed long, so sizes are
 * equal exactly when their bit patterns match. For example, 0.0 and -0.0 give different sizes.
 */
package unnamed;

public final class DpSize {
   public final long packedSize;

   public DpSize(long packedSize) {
      this.packedSize = packedSize;
   }

   public static final float unpackWidth(long packed) {
      return Float.intBitsToFloat((int)(4294967295L & packed));
   }

   public static final float unpackHeight(long packed) {
      // The shift moves the high half down and the int cast drops the sign-extended upper bits.
      return Float.intBitsToFloat((int)(packed >> 32));
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof DpSize) {
         long otherPacked = ((DpSize)other).packedSize;
         return this.packedSize == otherPacked;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedSize);
   }

   @Override
   public final String toString() {
      long packed = this.packedSize;
      // This packed value stands for the unspecified size.
      if (packed != 9205357640488583168L) {
         // Both halves are rendered through PlayerKey.toDisplayString and joined by
         // Helpers.concatThree with an empty middle string.
         String text = PlayerKey.toDisplayString(unpackHeight(packed));
         text = Helpers.concatThree(text, "", PlayerKey.toDisplayString(unpackWidth(packed)));
         return text;
      } else {
         return "DpSize.Unspecified";
      }
   }
}
