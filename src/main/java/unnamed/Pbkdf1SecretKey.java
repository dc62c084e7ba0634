/*
 * SecretKey for a password whose byte encoding and format name are both chosen by the type code
 * through StringHelpers.
 */
package unnamed;

import javax.crypto.SecretKey;

public class Pbkdf1SecretKey implements SecretKey {
   public final char[] password;
   public final int type;

   public Pbkdf1SecretKey(int type, char[] password) {
      // The password array is copied, so later changes to the caller's array don't affect the key.
      this.password = new char[password.length];
      this.type = type;
      System.arraycopy(password, 0, this.password, 0, password.length);
   }

   @Override
   public final String getAlgorithm() {
      return "PBKDF1";
   }

   @Override
   public final byte[] getEncoded() {
      return StringHelpers.toPasswordBytes(this.type, this.password);
   }

   @Override
   public final String getFormat() {
      return StringHelpers.passwordEncodingName(this.type);
   }
}
