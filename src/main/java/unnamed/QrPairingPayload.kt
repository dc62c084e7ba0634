package unnamed

import java.security.SecureRandom

/** The 16-byte key a receiver shows as QR code; valid for a limited time from [createdAt]. */
class QrPairingPayload(val key: ByteArray) {
    val createdAt: Long = System.currentTimeMillis()

    companion object {
        @JvmField
        val random = SecureRandom()

        /** A fresh 6-digit pairing code, e.g. "042917". */
        fun generateCode(): String = "%06d".format(random.nextInt(1_000_000))
    }
}
