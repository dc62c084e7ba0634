/*
 * Wraps BouncyCastle's PKCS1Encoding so callers can pass this program's parameter types and catch
 * its own exception type.
 */
package unnamed;

import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.encodings.PKCS1Encoding;
import org.bouncycastle.crypto.params.ParametersWithRandom;

/** BouncyCastle's PKCS1Encoding (R8 name): the real one, taking the copies' parameter types. */
public class PaddedCipher extends PKCS1Encoding {
    public PaddedCipher(AsymmetricBlockCipher cipher) {
        super(cipher);
    }

    /** A RandomParams goes on as ParametersWithRandom around its key. */
    public void init(boolean forEncryption, Cipher2 parameters) {
        if (parameters instanceof RandomParams) {
            RandomParams withRandom = (RandomParams) parameters;
            init(forEncryption, new ParametersWithRandom((CipherParameters) withRandom.parameters, withRandom.random));
        } else {
            // Any other Cipher2 is cast directly, so one that is not a CipherParameters fails here
            // with ClassCastException.
            init(forEncryption, (CipherParameters) parameters);
        }
    }

    @Override
    public byte[] processBlock(byte[] in, int inOff, int inLen) throws InvalidCipherException {
        try {
            return super.processBlock(in, inOff, inLen);
        } catch (InvalidCipherTextException e) {
            // Only the message is passed on; the caught exception is not handed to
            // InvalidCipherException as its cause.
            throw new InvalidCipherException(e.getMessage());
        }
    }
}
