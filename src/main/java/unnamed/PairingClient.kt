package unnamed

import ch.valtevia.player.pairing.PairingPayload
import ch.valtevia.player.pairing.PairingServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.security.SecureRandom
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import org.bouncycastle.tls.DefaultTlsClient
import org.bouncycastle.tls.ServerOnlyTlsAuthentication
import org.bouncycastle.tls.TlsAuthentication
import org.bouncycastle.tls.TlsClientProtocol
import org.bouncycastle.tls.TlsServerCertificate
import org.bouncycastle.tls.crypto.impl.bc.BcTlsCrypto

/**
 * Sender side of pairing: hands this device's provider (its first Xtream or M3U source, with the
 * imported groups and the stored password) to a receiver ([PairingServer]). TLS only hides the
 * traffic, so any certificate is taken; the payload is encrypted with a key from an X25519
 * agreement and the receiver's code ([PairingCrypto]), which only the right code decrypts.
 */
class PairingClient(private val services: PlaybackManager) {

    /** Sends to [target] and returns the receiver's answer (a [PairingMessage.Status]) to [completion]. */
    fun pair(target: PairingTarget, name: String, code: String, qr: Boolean, via: String, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { send(target, name, code, qr, via) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun send(target: PairingTarget, name: String, code: String, qr: Boolean, via: String): PairingMessage.Status =
        withContext(Dispatchers.IO) {
            val payload = payload(name)
            Socket().use { socket ->
                socket.connect(InetSocketAddress(target.host, target.port), 10_000)
                socket.soTimeout = 10_000
                val tls = TlsClientProtocol(socket.getInputStream(), socket.getOutputStream())
                tls.connect(object : DefaultTlsClient(BcTlsCrypto(SecureRandom())) {
                    override fun getAuthentication(): TlsAuthentication = object : ServerOnlyTlsAuthentication() {
                        override fun notifyServerCertificate(serverCertificate: TlsServerCertificate) {}
                    }
                })
                val hello = PairingMessage.read(tls.inputStream) as? PairingMessage.ReceiverHello
                    ?: throw UnexpectedMessageException
                val keys = PairingCrypto.generateKeyPair()
                PairingMessage.SenderHello(name, keys.publicKey).writeTo(tls.outputStream)
                val key = PairingCrypto.deriveKey(
                    code.toByteArray(Charsets.UTF_8), hello.salt,
                    if (qr) "neverlag-pair-qr-ecdh" else "neverlag-pair-code-ecdh", keys.privateKey, hello.publicKey,
                )
                @Suppress("UNCHECKED_CAST")
                val json = PairingServer.json.encodeToString(PairingPayload.`$serializer`.INSTANCE as KSerializer<PairingPayload>, payload)
                val mode = if (qr) "qr" else "code"
                PairingMessage.EncryptedPayload(mode, PairingCrypto.encrypt(json.toByteArray(Charsets.UTF_8), key)).writeTo(tls.outputStream)
                // The receiver answers once its user has decided: no time limit.
                socket.soTimeout = 0
                val status = try {
                    PairingMessage.read(tls.inputStream) as? PairingMessage.Status ?: throw UnexpectedMessageException
                } catch (e: ConnectionLostException) {
                    // A wrong code makes the receiver hang up without an answer.
                    PairingMessage.Status("failed", "Der Fernseher hat die Verbindung getrennt. Stimmt der Code?")
                }
                services.journal.log("pairing-sent", "Weg $via, Modus $mode: ${status.status}", null)
                status
            }
        }

    /** This device's first provider as the receiver imports it. */
    private fun payload(name: String): PairingPayload = services.database.read { db ->
        val provider = db.query("SELECT * FROM provider WHERE kind IN ('xtream', 'm3u') ORDER BY sort_order, id", emptyList<Any>())
            .firstOrNull() as Map<*, *>? ?: throw IOException("Keine Quelle zum Übertragen eingerichtet.")
        val id = provider["id"] as String
        val kind = provider["kind"] as String
        fun groups(group: String) = db.query(
            "SELECT remote_id, name FROM category WHERE provider_id = ? AND kind = ? AND is_imported = 1 ORDER BY sort_order",
            listOf(id, group),
        ).map { (it as Map<*, *>).let { row -> if (kind == "m3u") row["name"] else row["remote_id"] } as String }
        PairingPayload(
            0x1fff, 1, kind, provider["display_name"] as String, provider["base_url"] as String,
            provider["epg_url"] as String?, provider["user_agent"] as String?, provider["username"] as String?,
            SecretStorage.password(services.context, id), groups("live"), groups("vod"), groups("series"), name,
            (provider["max_connections"] as Long?)?.toInt(), null,
        )
    }
}
