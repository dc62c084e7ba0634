/*
 * Implements CipherProvider by asking each JCA factory class for an instance by algorithm name,
 * with no provider named, so the installed providers are searched in preference order. Most
 * methods declare the checked exceptions that getInstance throws. createSignature and
 * createCertificateFactory catch every throwable and rethrow it unchanged through sneakyThrow, so
 * callers see no throws clause. createMessageDigest and createDigest make the same call.
 */
package unnamed;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

public final class CryptoProviderFactory implements CipherProvider {
    @Override // unnamed.CipherProvider
    public final KeyPairGenerator createKeyPairGenerator(String algorithm) throws NoSuchAlgorithmException {
        // With no provider argument, getInstance takes the first installed provider that supports
        // the name, or throws NoSuchAlgorithmException.
        return KeyPairGenerator.getInstance(algorithm);
    }

    @Override // unnamed.CipherProvider
    public final Mac createMac(String algorithm) throws NoSuchAlgorithmException {
        return Mac.getInstance(algorithm);
    }

    @Override // unnamed.CipherProvider
    public final Signature createSignature(String algorithm) {
        try {
            // getInstance throws the checked NoSuchAlgorithmException, which this method does not
            // declare; sneakyThrow passes it on unchanged.
            return Signature.getInstance(algorithm);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only satisfies the
            // compiler's return rules.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.CipherProvider
    public final MessageDigest createMessageDigest(String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm);
    }

    @Override // unnamed.CipherProvider
    public final SecureRandom createSecureRandom() throws NoSuchAlgorithmException {
        // Asks for the algorithm literally named DEFAULT, which succeeds only if some installed
        // provider registers that name.
        return SecureRandom.getInstance("DEFAULT");
    }

    @Override // unnamed.CipherProvider
    public final CertificateFactory createCertificateFactory(String algorithm) {
        try {
            // A CertificateException for an unsupported type escapes unchecked the same way.
            return CertificateFactory.getInstance(algorithm);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.CipherProvider
    public final KeyGenerator createKeyGenerator(String algorithm) throws NoSuchAlgorithmException {
        return KeyGenerator.getInstance(algorithm);
    }

    @Override // unnamed.CipherProvider
    public final Cipher createCipher(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // algorithm may be a full transformation such as AES/GCM/NoPadding; an unsupported padding
        // raises NoSuchPaddingException.
        return Cipher.getInstance(algorithm);
    }

    @Override // unnamed.CipherProvider
    public final AlgorithmParameters createAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(algorithm);
    }

    @Override // unnamed.CipherProvider
    public final SecretKeyFactory createSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException {
        return SecretKeyFactory.getInstance(algorithm);
    }

    @Override // unnamed.CipherProvider
    public final KeyAgreement createKeyAgreement(String algorithm) throws NoSuchAlgorithmException {
        return KeyAgreement.getInstance(algorithm);
    }

    @Override // unnamed.CipherProvider
    public final MessageDigest createDigest(String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm);
    }

    @Override // unnamed.CipherProvider
    public final KeyFactory createKeyFactory(String algorithm) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(algorithm);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable is
        // thrown as is; at the call sites T is inferred as RuntimeException.
        throw (T) thrown;
    }
}
