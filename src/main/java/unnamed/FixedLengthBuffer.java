/*
 * Holds its own 56-byte copy of key data taken from a caller's array.
 */
package unnamed;

public final class FixedLengthBuffer extends FlaggedOption {
   public final byte[] data;

   public FixedLengthBuffer(byte[] buf) {
      this(requireLength(buf), 0);
   }

   public FixedLengthBuffer(byte[] buf, int offset) {
      super(false);
      this.data = new byte[56];
      // Copies bytes offset through offset+55; a source with fewer than 56 bytes past offset makes
      // arraycopy throw.
      System.arraycopy(buf, offset, this.data, 0, 56);
   }

   private static byte[] requireLength(byte[] buf) {
      if (buf.length != 56) {
         Preconditions3.throwIllegalArgument("'buf' must have length 56");
         throw null;
      }

      return buf;
   }
}
