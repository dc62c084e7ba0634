/*
 * Declares one factory method per JCA engine type, so crypto code gets its Cipher, Mac, Signature,
 * digest, key, certificate and random objects from an implementation and does not call the
 * getInstance methods itself. Most methods pass NoSuchAlgorithmException on to the caller.
 * createSignature and createCertificateFactory declare no checked exception, and createCipher also
 * throws NoSuchPaddingException.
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

/** BouncyCastle's JcaJceHelper (R8 name): where the JCA engine objects come from. */
public interface CipherProvider {
    KeyPairGenerator createKeyPairGenerator(String algorithm) throws NoSuchAlgorithmException;
    Mac createMac(String algorithm) throws NoSuchAlgorithmException;
    Signature createSignature(String algorithm);
    MessageDigest createMessageDigest(String algorithm) throws NoSuchAlgorithmException;
    /**
     * Takes no algorithm name, so the implementation alone picks which SecureRandom to return.
     */
    SecureRandom createSecureRandom() throws NoSuchAlgorithmException;
    CertificateFactory createCertificateFactory(String algorithm);
    KeyGenerator createKeyGenerator(String algorithm) throws NoSuchAlgorithmException;
    Cipher createCipher(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
    AlgorithmParameters createAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException;
    SecretKeyFactory createSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException;
    KeyAgreement createKeyAgreement(String algorithm) throws NoSuchAlgorithmException;
    /**
     * Has the same signature as createMessageDigest; the interface does not say how the two
     * differ.
     */
    MessageDigest createDigest(String algorithm) throws NoSuchAlgorithmException;
    KeyFactory createKeyFactory(String algorithm) throws NoSuchAlgorithmException;
}
