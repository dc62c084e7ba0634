/*
 * Byte-level checks for MPEG transport stream data: packet sync detection, and reading of a
 * timestamp packed across five bytes.
 */
package unnamed;

public final class TransportStreamUtil {
   // looks for 188-byte packets that each start with the sync byte 0x47
   public static boolean isTransportStream(byte[] data) {
      if (data.length >= 188) {
         int start = 0;

         while (start < 188) {
            if (data[start] == 71) {
               // Counts the packet starts that fit after this start: with 400 bytes and start 0,
               // 399/188 + 1 = 3, so bytes 0, 188 and 376 must all be 0x47; fewer than two never
               // match.
               int expected = (data.length - start - 1) / 188 + 1;
               if (expected >= 2) {
                  int found = 0;

                  for (int pos = start; pos < data.length && data[pos] == 71; pos += 188) {
                     ++found;
                  }

                  if (found == expected) {
                     return true;
                  }
               }
            }

            ++start;
         }
      }

      return false;
   }

   public static long readTimestamp(byte[] data, int offset) {
      long first = (long) Byte.toUnsignedInt(data[offset]);
      long second = (long) Byte.toUnsignedInt(data[offset + 1]);
      long third = (long) Byte.toUnsignedInt(data[offset + 2]);
      long fourth = (long) Byte.toUnsignedInt(data[offset + 3]);
      // Builds a 33-bit value, dropping the lowest bit of bytes 0, 2 and 4: three bits from byte
      // 0, all of byte 1, seven of byte 2, all of byte 3 and seven of byte 4.
      return (long) Byte.toUnsignedInt(data[offset + 4]) >> 1 | fourth << 7 | (third & 0xFEL) << 14 | second << 22 | (first & 14L) << 29;
   }

   /** Whether the first four 188-byte packets of [data] (752 bytes) each start with the sync byte 0x47. */
   public static boolean hasSyncPattern(byte[] data) {
      for (int pos = 0; pos < 752; pos += 188) {
         if (pos >= data.length || data[pos] != 71) {
            return false;
         }
      }
      return true;
   }
}
