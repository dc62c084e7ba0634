/*
 * Recovers key bytes from bArr with the held private key and returns them wrapped by the
 * RandomContext, whose SecureRandom and newCipher serve both attempts. The first decrypt sets up
 * the cipher with an AlgorithmSpec from keyParams.iv. Only if that throws does a second decrypt
 * run without it, and its output is kept only when it has 48 bytes whose first two match the masks
 * from keyParams.
 */
package unnamed;

import java.security.PrivateKey;
import java.security.SecureRandom;

import javax.crypto.Cipher;

public final class KeyUnwrapper implements ClientContext {
    public RandomContext session;
    public HandshakeMessage keyMaterial;
    public PrivateKey privateKey;

    @Override
    public final HandshakeMessage getSessionKey() {
        return this.keyMaterial;
    }

    public final UnwrappedKey unwrapKey(CryptoParams valueHolder, byte[] bArr) {
        CryptoContext cryptoContext = (CryptoContext) valueHolder.target;
        PrivateKey privateKey = this.privateKey;
        RandomContext randomContext = this.session;
        SecureRandom secureRandom = randomContext.secureRandom;
        KeyParams keyParams = cryptoContext.keyParams;
        byte[] plainKey;
        try {
            Cipher cipher = randomContext.newCipher();
            cipher.init(Cipher.DECRYPT_MODE, privateKey, new AlgorithmSpec(keyParams.iv), secureRandom);
            plainKey = cipher.doFinal(bArr);
        } catch (Exception unused) {
            // The random substitute is made before the second decrypt, and clone starts as its
            // copy, so an exception or an output not 48 bytes long leaves the substitute in place.
            byte[] bArr2 = new byte[48];
            secureRandom.nextBytes(bArr2);
            byte[] clone = ByteArrays.clone(bArr2);
            try {
                Cipher cipher2 = randomContext.newCipher();
                cipher2.init(Cipher.DECRYPT_MODE, privateKey, secureRandom);
                byte[] doFinal = cipher2.doFinal(bArr);
                if (doFinal != null) {
                    if (doFinal.length == 48) {
                        clone = doFinal;
                    }
                }
            } catch (Exception unused2) {
            }
            // Constant-time choice: keep the decrypted bytes only if the first two match, else the random ones.
            int firstMismatch = keyParams.getPaddingMask() ^ (clone[0] & 255);
            int mismatch = (keyParams.getLengthMask() ^ (clone[1] & 255)) | firstMismatch;
            int i = 0;
            // When both bytes match, mismatch is 0 and (0 - 1) >> 31 = -1, an all-ones mask that
            // keeps clone; a mismatch of 3 gives 2 >> 31 = 0, which takes bArr2 byte by byte.
            int i2 = (mismatch - 1) >> 31;
            while (i < 48) {
                clone[i] = (byte) ((clone[i] & i2) | ((~i2) & bArr2[i]));
                i++;
            }
            plainKey = clone;
        }
        return (UnwrappedKey) randomContext.wrap(plainKey);
    }
}
