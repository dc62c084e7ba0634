/*
 * Holds a 32-byte private key, either copied from a caller's 32-byte array or filled from a
 * SecureRandom. copyKey passes a new 32-byte array to copyInto and wraps it in a PrivateKeyHolder.
 */
package unnamed;

import java.security.SecureRandom;

public final class PrivateKeyBytes extends FlaggedOption {

  public final byte[] keyBytes;

  public PrivateKeyBytes(byte[] src) {
    super(true);
    keyBytes = new byte[32];
    // Any other length fails before copying; for example, a 31-byte array is rejected.
    if (src.length != 32) {
      Preconditions3.fail("'buf' must have length 32");
      throw null;
    }
    System.arraycopy(src, 0, keyBytes, 0, 32);
  }

  public final PrivateKeyHolder copyKey() {
    byte[] dst = new byte[32];
    SessionState2.copyInto(keyBytes, dst);
    return new PrivateKeyHolder(dst, 0);
  }

  public PrivateKeyBytes(SecureRandom random) {
    super(true);
    keyBytes = new byte[32];
    SessionState2.fillRandom(random, keyBytes);
  }
}
