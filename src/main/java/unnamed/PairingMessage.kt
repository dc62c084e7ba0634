package unnamed

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.InputStream
import java.io.OutputStream

/**
 * The messages of the pairing protocol inside the TLS channel. On the wire each is a type byte,
 * then its fields in order: byte arrays and strings (UTF-8) as a 4-byte length and the bytes,
 * ints as 4 bytes (big-endian).
 */
sealed class PairingMessage {
    /** Receiver to sender: the salt and the receiver's ephemeral X25519 public key. */
    class ReceiverHello(val salt: ByteArray, val version: Int, val publicKey: ByteArray) : PairingMessage()

    /** Sender to receiver: its device name and ephemeral X25519 public key. */
    class SenderHello(val name: String, val publicKey: ByteArray) : PairingMessage()

    /** Sender to receiver: the PairingPayload JSON, encrypted (PairingCrypto); mode "code" or "qr". */
    class EncryptedPayload(val mode: String, val ciphertext: ByteArray) : PairingMessage()

    /** Receiver to sender: "accepted", "rejected" or "failed" and a message for the user. */
    class Status(val status: String, val message: String) : PairingMessage()

    fun writeTo(out: OutputStream) {
        val buffer = ByteArrayOutputStream()
        val data = DataOutputStream(buffer)
        when (this) {
            is ReceiverHello -> {
                data.writeByte(1); bytes(data, salt); data.writeInt(version); bytes(data, publicKey)
            }
            is SenderHello -> {
                data.writeByte(2); bytes(data, name.toByteArray()); bytes(data, publicKey)
            }
            is EncryptedPayload -> {
                data.writeByte(3); bytes(data, mode.toByteArray()); bytes(data, ciphertext)
            }
            is Status -> {
                data.writeByte(4); bytes(data, status.toByteArray()); bytes(data, message.toByteArray())
            }
        }
        out.write(buffer.toByteArray())
        out.flush()
    }

    companion object {
        private const val MAX_FIELD = 1 shl 20

        private fun bytes(out: DataOutputStream, value: ByteArray) {
            out.writeInt(value.size)
            out.write(value)
        }

        private fun bytes(input: DataInputStream): ByteArray {
            val size = input.readInt()
            if (size !in 0..MAX_FIELD) throw UnexpectedMessageException
            return ByteArray(size).also { input.readFully(it) }
        }

        /** Reads the next message; a connection closed mid-way throws [ConnectionLostException]. */
        fun read(input: InputStream): PairingMessage {
            val data = DataInputStream(input)
            try {
                return when (data.readByte().toInt()) {
                    1 -> ReceiverHello(bytes(data), data.readInt(), bytes(data))
                    2 -> SenderHello(String(bytes(data)), bytes(data))
                    3 -> EncryptedPayload(String(bytes(data)), bytes(data))
                    4 -> Status(String(bytes(data)), String(bytes(data)))
                    else -> throw UnexpectedMessageException
                }
            } catch (e: EOFException) {
                throw ConnectionLostException()
            }
        }
    }
}
