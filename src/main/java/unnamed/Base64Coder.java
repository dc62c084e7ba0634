package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A streaming Base64 encoder/decoder using the standard '+', '/' and '=' alphabet.
 * The decoder skips whitespace (\n, \r, \t, space) interleaved into the input.
 */
public final class Base64Coder {
   public final byte[] encodeTable;
   public final byte[] decodeTable;

   public Base64Coder() {
      encodeTable = new byte[]{
         (byte)'A', (byte)'B', (byte)'C', (byte)'D', (byte)'E', (byte)'F', (byte)'G',
         (byte)'H', (byte)'I', (byte)'J', (byte)'K', (byte)'L', (byte)'M', (byte)'N',
         (byte)'O', (byte)'P', (byte)'Q', (byte)'R', (byte)'S', (byte)'T', (byte)'U',
         (byte)'V', (byte)'W', (byte)'X', (byte)'Y', (byte)'Z', (byte)'a', (byte)'b',
         (byte)'c', (byte)'d', (byte)'e', (byte)'f', (byte)'g', (byte)'h', (byte)'i',
         (byte)'j', (byte)'k', (byte)'l', (byte)'m', (byte)'n', (byte)'o', (byte)'p',
         (byte)'q', (byte)'r', (byte)'s', (byte)'t', (byte)'u', (byte)'v', (byte)'w',
         (byte)'x', (byte)'y', (byte)'z', (byte)'0', (byte)'1', (byte)'2', (byte)'3',
         (byte)'4', (byte)'5', (byte)'6', (byte)'7', (byte)'8', (byte)'9', (byte)'+',
         (byte)'/'
      };

      decodeTable = new byte[128];
      for (int i = 0; i < 128; i++) decodeTable[i] = (byte)-1;
      for (int i = 0; i < encodeTable.length; i++) decodeTable[encodeTable[i]] = (byte)i;
   }

   public static boolean ignore(char c) {
      return (c == '\n') || (c == '\r') || (c == '\t') || (c == ' ');
   }

   private byte decodeChar(char c) {
      return c < decodeTable.length ? decodeTable[c] : (byte)-1;
   }

   /**
    * decode the base 64 encoded String data, writing it to the given OutputStream,
    * ignoring line separators and other whitespace and stripping padding ('=').
    *
    * @param data the string to be decoded
    * @param out  the stream to write the decoded data
    * @return the number of bytes produced, or 0 if invalid characters are encountered.
    * @throws IOException if the output stream won't take any more data
    */
   public int decode(String data, ByteArrayOutputStream out) throws IOException {
      int length = 0;
      int decoded = 0;
      int end = data.length();
      byte[] buffer = new byte[54];

      while (end > 0 && ignore(data.charAt(end - 1))) end--;
      if (end == 0) return 0;

      // the last four significant characters are handled separately because of padding
      int nonWhitespaceCount = 0;
      int tail = end;
      while (tail > 0 && nonWhitespaceCount != 4) {
         char c = data.charAt(tail - 1);
         if (!ignore(c)) nonWhitespaceCount++;
         tail--;
      }

      int i = skipIgnoredCharacters(0, tail, data);

      while (i < tail) {
         byte b1 = decodeChar(data.charAt(i));
         i = skipIgnoredCharacters(i + 1, tail, data);
         byte b2 = decodeChar(data.charAt(i));
         i = skipIgnoredCharacters(i + 1, tail, data);
         byte b3 = decodeChar(data.charAt(i));
         i = skipIgnoredCharacters(i + 1, tail, data);
         byte b4 = decodeChar(data.charAt(i));
         i = skipIgnoredCharacters(i + 1, tail, data);

         if ((b1 | b2 | b3 | b4) < 0) {
            Log3.error("invalid characters encountered in base64 data");
            return 0;
         }

         buffer[length] = (byte)((b1 << 2) | (b2 >> 4));
         buffer[length + 1] = (byte)((b2 << 4) | (b3 >> 2));
         buffer[length + 2] = (byte)((b3 << 6) | b4);

         length += 3;
         decoded += 3;

         if (length == buffer.length) {
            out.write(buffer);
            length = 0;
         }

         i = skipIgnoredCharacters(i, tail, data);
      }

      if (length > 0) {
         out.write(buffer, 0, length);
      }

      int a1 = skipIgnoredCharacters(i, end, data);
      int a2 = skipIgnoredCharacters(a1 + 1, end, data);
      int a3 = skipIgnoredCharacters(a2 + 1, end, data);
      int a4 = skipIgnoredCharacters(a3 + 1, end, data);
      char p1 = data.charAt(a1);
      char p2 = data.charAt(a2);
      char p3 = data.charAt(a3);
      char p4 = data.charAt(a4);

      int charactersDecoded = 0;
      if (p3 == '=') {
         if (p4 != '=') {
            Log3.error("invalid characters encountered at end of base64 data");
            return 0;
         }

         byte b1 = decodeChar(p1);
         byte b2 = decodeChar(p2);

         if ((b1 | b2) < 0) {
            Log3.error("invalid characters encountered at end of base64 data");
            return 0;
         }

         out.write((b1 << 2) | (b2 >> 4));
         charactersDecoded = 1;
      } else if (p4 == '=') {
         byte b1 = decodeChar(p1);
         byte b2 = decodeChar(p2);
         byte b3 = decodeChar(p3);

         if ((b1 | b2 | b3) < 0) {
            Log3.error("invalid characters encountered at end of base64 data");
            return 0;
         }

         out.write((b1 << 2) | (b2 >> 4));
         out.write((b2 << 4) | (b3 >> 2));
         charactersDecoded = 2;
      } else {
         byte b1 = decodeChar(p1);
         byte b2 = decodeChar(p2);
         byte b3 = decodeChar(p3);
         byte b4 = decodeChar(p4);

         if ((b1 | b2 | b3 | b4) < 0) {
            Log3.error("invalid characters encountered at end of base64 data");
            return 0;
         }

         out.write((b1 << 2) | (b2 >> 4));
         out.write((b2 << 4) | (b3 >> 2));
         out.write((b3 << 6) | b4);
         charactersDecoded = 3;
      }

      return charactersDecoded + decoded;
   }

   public static int skipIgnoredCharacters(int i, int end, String data) {
      while (i < end && ignore(data.charAt(i))) i++;
      return i;
   }

   /**
    * Encode the byte data to base 64 (writing it to the passed output stream).
    *
    * @param data the byte array to encode
    * @param off  not used; encoding always starts at index 0 of data
    * @param len  the length in bytes to encode
    * @param out  the output stream
    * @return the number of bytes produced.
    * @throws IOException if the output stream won't accept any more data
    */
   public int encode(byte[] data, int off, int len, ByteArrayOutputStream out) throws IOException {
      if (len < 0) return 0;

      byte[] buf = new byte[72];
      int remaining = len;
      int chunkStart = 0;

      while (remaining > 0) {
         int max = Math.min(54, remaining);
         int chunkEnd = chunkStart + max;
         int ptr = 0;
         int i = chunkStart;

         while (i < chunkEnd - 2) {
            int b1 = data[i];
            int b2 = data[i + 1] & 255;
            int b3 = data[i + 2];
            i += 3;
            buf[ptr++] = encodeTable[b1 >>> 2 & 63];
            buf[ptr++] = encodeTable[(b1 << 4 | b2 >>> 4) & 63];
            buf[ptr++] = encodeTable[(b2 << 2 | (b3 & 255) >>> 6) & 63];
            buf[ptr++] = encodeTable[b3 & 63];
         }

         int left = max - (i - chunkStart);
         if (left == 1) {
            int b1 = data[i] & 255;
            buf[ptr++] = encodeTable[b1 >>> 2 & 63];
            buf[ptr++] = encodeTable[b1 << 4 & 63];
            buf[ptr++] = 61;
            buf[ptr++] = 61;
         } else if (left == 2) {
            int b1 = data[i] & 255;
            int b = data[i + 1] & 255;
            buf[ptr++] = encodeTable[b1 >>> 2 & 63];
            buf[ptr++] = encodeTable[(b1 << 4 | b >>> 4) & 63];
            buf[ptr++] = encodeTable[b << 2 & 63];
            buf[ptr++] = 61;
         }

         out.write(buf, 0, ptr);
         remaining -= max;
         chunkStart = chunkEnd;
      }

      return (len + 2) / 3 * 4;
   }

   public Base64Coder(byte[] encodeTable, byte[] decodeTable) {
      this.encodeTable = encodeTable;
      this.decodeTable = decodeTable;
   }
}
