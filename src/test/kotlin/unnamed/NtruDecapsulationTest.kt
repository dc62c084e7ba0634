package unnamed

import java.security.SecureRandom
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
import org.junit.Test

/** ContextWrapper2's NTRU roles: bcprov's key pairs, encapsulation by bcprov and by the copy, decapsulation by the copy. */
class NtruDecapsulationTest {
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
}
