/*
 * Encrypts everything written through it and forwards the result to the wrapped stream. Each write
 * goes through the cipher's update, and any output it returns is passed on at once. The close
 * method runs doFinal to emit the final block, then flushes and closes the wrapped stream. If
 * several steps fail, it rethrows the first error it saw.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherOutputStream extends FilterOutputStream {
   public final Cipher cipher;
   public final byte[] singleByte = new byte[1];

   public CipherOutputStream(DataOutputStream stream, Cipher cipher) {
      super(stream);
      this.cipher = cipher;
   }

   @Override
   public final void close() throws IOException {
      IOException error;
      try {
         byte[] tail = this.cipher.doFinal();
         if (tail != null) {
            this.out.write(tail);
         }

         error = null;
      } catch (GeneralSecurityException e) {
         // Crypto failures are reported as a CipherStreamException; any other failure becomes a
         // plain IOException that carries the cause text.
         error = new CipherStreamException(1, e, "Error during cipher finalisation");
      } catch (Exception e) {
         error = new IOException("Error closing stream: " + e);
      }

      // Runs even when finalisation failed, so the wrapped stream is still closed; an IOException
      // here is kept only if no earlier error was recorded.
      try {
         this.flush();
         this.out.close();
      } catch (IOException e) {
         if (error == null) {
            error = e;
         }
      }

      if (error != null) {
         throw error;
      }
   }

   @Override
   public final void flush() throws IOException {
      this.out.flush();
   }

   @Override
   public final void write(byte[] buffer, int offset, int length) throws IOException {
      // The cipher may buffer partial blocks and return null, in which case nothing is written yet
      // and the bytes appear on a later write or at close.
      byte[] output = this.cipher.update(buffer, offset, length);
      if (output != null) {
         this.out.write(output);
      }

   }

   @Override
   public final void write(int value) throws IOException {
      // Single bytes go through the array path using one reused buffer, so no array is allocated
      // per byte.
      byte[] singleByte = this.singleByte;
      singleByte[0] = (byte)value;
      this.write(singleByte, 0, 1);
   }
}
