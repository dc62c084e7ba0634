package unnamed

import java.security.SecureRandom
import java.math.BigInteger
import org.bouncycastle.crypto.engines.RSAEngine
import org.bouncycastle.crypto.generators.RSAKeyPairGenerator
import org.bouncycastle.crypto.params.RSAKeyGenerationParameters
import org.bouncycastle.pqc.crypto.ntru.NTRUKEMGenerator
import org.bouncycastle.pqc.crypto.ntru.NTRUKeyGenerationParameters
import org.bouncycastle.pqc.crypto.ntru.NTRUKeyPairGenerator
import org.bouncycastle.pqc.crypto.ntru.NTRUParameters
import org.bouncycastle.pqc.crypto.ntru.NTRUPrivateKeyParameters
import org.bouncycastle.pqc.crypto.ntru.NTRUPublicKeyParameters
import org.bouncycastle.pqc.crypto.ntruprime.NTRULPRimeKEMGenerator
import org.bouncycastle.pqc.crypto.ntruprime.NTRULPRimeKeyGenerationParameters
import org.bouncycastle.pqc.crypto.ntruprime.NTRULPRimeKeyPairGenerator
import org.bouncycastle.pqc.crypto.ntruprime.NTRULPRimeParameters
import org.bouncycastle.pqc.crypto.ntruprime.NTRULPRimePrivateKeyParameters
import org.bouncycastle.pqc.math.ntru.parameters.NTRUHPS2048509
import org.bouncycastle.pqc.math.ntru.parameters.NTRUHRSS701
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * ContextWrapper2's crypto roles against bcprov: NTRU and NTRU LPRime key pairs, encapsulation by bcprov and by the
 * copy, decapsulation by the copy; RSA blocks encrypted by bcprov and decrypted by the copy's block engine; the
 * ML-DSA matrix expanded by the copy and by bcprov's (package-private) PolyVecMatrix.
 */
class ContextWrapper2CryptoTest {
    private val random = SecureRandom()

    private fun roundTrip(params: NTRUParameters, holder: ParamHolder) {
        val generator = NTRUKeyPairGenerator()
        generator.init(NTRUKeyGenerationParameters(random, params))
        val pair = generator.generateKeyPair()
        val decapsulator = ContextWrapper2(NtruPrivateKey(holder, (pair.private as NTRUPrivateKeyParameters).privateKey))

        val real = NTRUKEMGenerator(random).generateEncapsulated(pair.public)
        assertArrayEquals(real.secret, decapsulator.decapsulate(real.encapsulation))

        // The copy's encapsulation samples r and m with ContextWrapper2 kind 16.
        val copy = NtruEncapsulator(random).encapsulate(EncapsulationKey(holder, (pair.public as NTRUPublicKeyParameters).publicKey))
        assertArrayEquals(copy.secret, decapsulator.decapsulate(copy.encapsulation))

        // A changed ciphertext gives the implicit rejection secret, not the shared one.
        val changed = real.encapsulation.clone()
        changed[0] = (changed[0].toInt() xor 1).toByte()
        val rejected = decapsulator.decapsulate(changed)
        assertEquals(32, rejected.size)
        assertFalse(rejected.contentEquals(real.secret))
    }

    @Test
    fun hpsAndHrssDecapsulateWhatWasEncapsulated() {
        roundTrip(NTRUParameters.ntruhps2048509, ParamHolder("ntruhps2048509", RingParamsB(NTRUHPS2048509())))
        roundTrip(NTRUParameters.ntruhrss701, ParamHolder("ntruhrss701", RingParamsA(NTRUHRSS701())))
    }

    @Test
    fun lprimeDecapsulatesWhatBcprovEncapsulated() {
        val generator = NTRULPRimeKeyPairGenerator()
        generator.init(NTRULPRimeKeyGenerationParameters(random, NTRULPRimeParameters.ntrulpr653))
        val pair = generator.generateKeyPair()
        val decapsulator = ContextWrapper2(15, LPrimePrivateKey(pair.private as NTRULPRimePrivateKeyParameters))
        val real = NTRULPRimeKEMGenerator(random).generateEncapsulated(pair.public)
        assertArrayEquals(real.secret, decapsulator.decapsulate(real.encapsulation))
        val changed = real.encapsulation.clone()
        changed[changed.size - 1] = (changed[changed.size - 1].toInt() xor 1).toByte()
        assertFalse(decapsulator.decapsulate(changed).contentEquals(real.secret))
    }

    @Test
    fun rsaBlockEngineDecryptsWhatBcprovEncrypted() {
        val generator = RSAKeyPairGenerator()
        generator.init(RSAKeyGenerationParameters(BigInteger.valueOf(65537), random, 1024, 80))
        val pair = generator.generateKeyPair()
        val engine = ContextWrapper2(0, false)
        assertThrows(IllegalStateException::class.java) { engine.processBlock(ByteArray(4), 0, 4) }

        val encryptor = RSAEngine()
        encryptor.init(true, pair.public)
        val message = "Kanalliste".toByteArray()
        val block = encryptor.processBlock(message, 0, message.size)
        engine.init(false, pair.private)
        assertEquals(128, engine.getInputBlockSize())
        assertArrayEquals(message, engine.processBlock(block, 0, block.size))
    }

    @Test
    fun mldsaMatrixExpandsAsBcprovs() {
        val rho = ByteArray(32).also { random.nextBytes(it) }
        val matrix = ContextWrapper2(LatticeParams(4, 4))
        matrix.updateBlocks(rho)

        fun open(c: Class<*>, name: String, vararg types: Class<*>) = c.getDeclaredMethod(name, *types).apply { isAccessible = true }
        val pkg = "org.bouncycastle.pqc.crypto.mldsa."
        val engine = Class.forName(pkg + "MLDSAEngine").getDeclaredConstructor(Int::class.java, SecureRandom::class.java)
            .apply { isAccessible = true }.newInstance(2, null)
        val matrixClass = Class.forName(pkg + "PolyVecMatrix")
        val real = matrixClass.getDeclaredConstructor(engine.javaClass).apply { isAccessible = true }.newInstance(engine)
        open(matrixClass, "expandMatrix", ByteArray::class.java).invoke(real, rho)
        val rows = matrixClass.getDeclaredField("matrix").apply { isAccessible = true }.get(real) as Array<*>
        for (i in 0 until 4) {
            for (j in 0 until 4) {
                val poly = open(rows[i]!!.javaClass, "getVectorIndex", Int::class.java).invoke(rows[i], j)
                val expected = open(poly.javaClass, "getCoeffs").invoke(poly) as IntArray
                assertArrayEquals(expected, (matrix.value as Array<PolyVector>)[i].polys[j].coeffs as IntArray)
            }
        }
    }
}
