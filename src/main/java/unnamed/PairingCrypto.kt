package unnamed

import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.crypto.agreement.X25519Agreement
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters
import org.bouncycastle.crypto.params.X25519PublicKeyParameters

/**
 * Key agreement and payload encryption of pairing: ephemeral X25519 on both sides, the shared
 * secret and the pairing secret (code or QR key) through HKDF-SHA256 into an AES-256-GCM key.
 * Only a sender that knows the secret produces a payload that decrypts.
 */
object PairingCrypto {
    private val random = SecureRandom()

    class KeyPair(val publicKey: ByteArray, val privateKey: ByteArray)

    fun generateKeyPair(): KeyPair {
        val privateKey = X25519PrivateKeyParameters(random)
        return KeyPair(privateKey.generatePublicKey().encoded, privateKey.encoded)
    }

    /** 32-byte key from the X25519 agreement and [secret], bound to [salt] and [info]. */
    fun deriveKey(secret: ByteArray, salt: ByteArray, info: String, privateKey: ByteArray, peerPublicKey: ByteArray): ByteArray {
        if (peerPublicKey.size != X25519PublicKeyParameters.KEY_SIZE) throw UnexpectedMessageException
        val agreement = X25519Agreement()
        agreement.init(X25519PrivateKeyParameters(privateKey, 0))
        val shared = ByteArray(agreement.agreementSize)
        try {
            agreement.calculateAgreement(X25519PublicKeyParameters(peerPublicKey, 0), shared, 0)
        } catch (e: IllegalStateException) {
            // A low-order peer key gives an all-zero secret.
            throw UnexpectedMessageException
        }
        val hkdf = HKDFBytesGenerator(SHA256Digest())
        hkdf.init(HKDFParameters(shared + secret, salt, info.toByteArray()))
        return ByteArray(32).also { hkdf.generateBytes(it, 0, it.size) }
    }

    /** 12-byte random nonce followed by the AES-GCM ciphertext and tag. */
    fun encrypt(plaintext: ByteArray, key: ByteArray): ByteArray {
        val nonce = ByteArray(12).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        return nonce + cipher.doFinal(plaintext)
    }

    /** Reverses [encrypt]; a payload made with another key throws [WrongCodeException]. */
    fun decrypt(ciphertext: ByteArray, key: ByteArray): ByteArray {
        if (ciphertext.size < 12 + 16) throw UnexpectedMessageException
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, ciphertext, 0, 12))
        return try {
            cipher.doFinal(ciphertext, 12, ciphertext.size - 12)
        } catch (e: GeneralSecurityException) {
            throw WrongCodeException
        }
    }
}
