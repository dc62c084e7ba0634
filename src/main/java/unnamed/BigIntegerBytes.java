/*
 * Converts a BigInteger into exactly fixedLength bytes, starting from the big-endian
 * two's-complement array that toByteArray returns.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerBytes {
   public static byte[] toFixedLengthBytes(int fixedLength, BigInteger bigInteger) {
       byte[] bytes = bigInteger.toByteArray();

       // A longer array keeps its last fixedLength bytes, the low-order ones: for example, 256
       // ({1, 0}) at length 1 gives {0}.
       if (fixedLength < bytes.length) {
           byte[] result = new byte[fixedLength];
           System.arraycopy(bytes, bytes.length - fixedLength, result, 0, fixedLength);
           return result;
       }
       // A shorter array is left-padded with zero bytes: for example, -1 ({0xFF}) at length 2
       // gives {0x00, 0xFF}.
       if (fixedLength > bytes.length) {
           byte[] result = new byte[fixedLength];
           System.arraycopy(bytes, 0, result, fixedLength - bytes.length, bytes.length);
           return result;
       }
       return bytes;
   }
}
