/*
 * Pairs a Cipher2 with a byte array stored as returned by ByteArrays.copy.
 */
package unnamed;

public final class ContextAndBytes implements Cipher2 {
   public final Cipher2 context;
   public final byte[] data;

   public ContextAndBytes(Cipher2 context, byte[] data) {
      // A null data array never reaches the fields: if throwNullArgument returns, throw null
      // raises a NullPointerException.
      if (data == null) {
         Preconditions3.throwNullArgument("'context' cannot be null");
         throw null;
      } else {
         this.context = context;
         this.data = ByteArrays.copy(data);
      }
   }
}
