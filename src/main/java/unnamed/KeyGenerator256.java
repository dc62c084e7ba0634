/*
 * Passes 256 and the SecureRandom to RandomParams and keeps a KeyConfig alongside for key
 * generation.
 */
package unnamed;

import java.security.SecureRandom;

public final class KeyGenerator256 extends RandomParams {
   public final KeyConfig config;

   public KeyGenerator256(SecureRandom random, KeyConfig config) {
      super(256, random);
      this.config = config;
   }
}
