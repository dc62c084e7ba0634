/*
 * Big-endian byte writer over an in-memory ByteArrayOutputStream. Ints go out as four bytes, high
 * byte first, and that int is reused as a length prefix for byte arrays and BigIntegers. Failures
 * in array writes are logged rather than thrown, so callers carry on.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public final class ByteSink2 {
   public final ByteArrayOutputStream buffer;

   public void writeEncodedKey(Encodable key) {
      try {
         buffer.write(key.getEncoded());
      } catch (Exception e) {
         ErrorUtil.logError(e.getMessage(), e);
      }
   }

   public void writeBytes(byte[] data) {
      try {
         buffer.write(data);
      } catch (Exception e) {
         ErrorUtil.logError(e.getMessage(), e);
      }
   }

   /**
    * Writes the value high byte first, so 0x01020304 becomes the bytes 01 02 03 04. writeIntRaw
    * emits the same four bytes.
    */
   public void writeInt(int value) {
      final var stream = buffer;
      stream.write((value >>> 24) & 0xFF);
      stream.write((value >>> 16) & 0xFF);
      stream.write((value >>> 8) & 0xFF);
      stream.write(value & 0xFF);
   }

   public void writeIntRaw(int value) {
      final var buffer = this.buffer;
      buffer.write((byte) (value >>> 24));
      buffer.write((byte) (value >>> 16));
      buffer.write((byte) (value >>> 8));
      buffer.write((byte) value);
   }

   public void writeBigInteger(BigInteger value) {
      // toByteArray yields two's complement with a sign byte when needed, so 255 becomes 00 FF and
      // is written as length 2 followed by those two bytes.
      byte[] byteArray = value.toByteArray();
      writeLengthPrefixed(byteArray);
   }

   public void writeLengthPrefixed(byte[] data) {
      writeInt(data.length);
      try {
         buffer.write(data);
      } catch (IOException e) {
         ErrorUtil.logIoError(e.getMessage(), e);
      }
   }

   public ByteSink2(int version) {
      switch (version) {
         case 1:
            buffer = new ByteArrayOutputStream();
            break;
         default:
            buffer = new ByteArrayOutputStream();
            break;
      }
   }
}
