/*
 * Produces random byte arrays sized from a bit length. init must run before generate, which fills
 * a fresh array on each call.
 */
package unnamed;

import java.security.SecureRandom;

public class RandomBytes {

   public int byteLength;
   public SecureRandom random;

   public void init(KeyGenParams params) {
      this.random = params.random;
      // Rounds the bit count up to whole bytes: 129 bits give (129 + 7) / 8 = 17 bytes, and 128
      // give 16.
      this.byteLength = (params.bitLength + 7) / 8;
      // Touches the shared provider instance.
      ProviderInit.current.get().getClass();
   }

   public byte[] generate() {
      byte[] bytes = new byte[this.byteLength];
      this.random.nextBytes(bytes);
      return bytes;
   }
}
