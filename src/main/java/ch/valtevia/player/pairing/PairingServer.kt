/*
 * Runs the receiving end of a pairing transfer. start() opens a socket on a free port, advertises
 * it over NSD, publishes its address and launches an IO loop that passes each accepted socket to
 * handleConnection, one at a time. handleConnection does a TLS handshake and exchanges hellos
 * carrying a fresh salt and ephemeral public keys. It then derives a session key from either the
 * pairing code or the QR key, decrypts the payload, and waits for the user to complete transferJob
 * before importing. Progress goes out through connectionState, and stop() tears everything down
 * and resolves a pending confirmation with false.
 */
package ch.valtevia.player.pairing

import android.content.Context
import android.net.Uri
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import ch.valtevia.player.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import org.bouncycastle.tls.TlsServerProtocol
import org.bouncycastle.tls.crypto.impl.bc.BcTlsCrypto
import java.io.IOException
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.ServerSocket
import java.net.Socket
import java.security.SecureRandom
import unnamed.QrPairingPayload as BackupTransfer
import unnamed.ConnectionEvent
import unnamed.ConnectionLostException
import unnamed.EventLogger
import unnamed.PairingCrypto
import unnamed.PairingMessage
import unnamed.PairingRegistrationListener
import unnamed.PairingTlsServer
import unnamed.PayloadImporter
import unnamed.SenderConnected
import unnamed.UnexpectedMessageException
import unnamed.WrongCodeException

/**
 * Receiver side of pairing: accepts a sender over TLS (advertised via NSD) and decrypts its
 * payload with a key derived either from the pairing code or from the key shown as a QR code.
 */
class PairingServer(
    private val context: Context,
    private val scope: CoroutineScope,
) {

    /**
     * importer must be set before a user accepts a payload, otherwise handleConnection throws
     * UnexpectedMessageException after confirmation; a null eventLogger simply skips logging.
     */
    var importer: PayloadImporter? = null
    var eventLogger: EventLogger? = null

    /**
     * The same name is used as the NSD service name, the TLS name and the service parameter of the
     * QR URI.
     */
    private val deviceName: String = Build.MODEL ?: context.getString(R.string.app_name)

    // Shared
    private val handshakeTimeoutMs: Int = 10000
    /**
     * Non-null only between start() and stop(); start() uses it as its already-running guard and
     * resetState() reads it.
     */
    private var serverSocket: ServerSocket? = null
    private var acceptJob: Job? = null

    // NSD
    private var nsdListener: PairingRegistrationListener? = null

    // Pending user confirmation of a received payload; completed with false by stop().
    var transferJob: CompletableDeferred<Boolean>? = null

    private val state = MutableStateFlow<ConnectionEvent>(ConnectionEvent.Idle)
    val connectionState: StateFlow<ConnectionEvent> = state
    /**
     * The first code is made at construction and lastCodeTime starts then, so refreshCode keeps it
     * for up to CODE_TTL_MS.
     */
    private val pairingCode = MutableStateFlow(BackupTransfer.generateCode())
    val currentCode: StateFlow<String> = pairingCode
    private var lastCodeTime = System.currentTimeMillis()

    // Key encoded into the most recently shown QR code, null when none is active.
    private val qrKey = MutableStateFlow<BackupTransfer?>(null)
    val currentQrKey: StateFlow<BackupTransfer?> = qrKey

    // Where senders reach this receiver ("192.168.1.20:40123"), null while not listening.
    private val listenAddress = MutableStateFlow<String?>(null)
    val address: StateFlow<String?> = listenAddress

    // ── Public API ────────────────────────────────────────────────────────────

    /** Re-publishes Listening or Idle depending on whether the server socket is open. */
    fun resetState() {
        // Lets a screen that consumed a terminal event such as Completed or Failed fall back to
        // the plain server status.
        val replay = if (serverSocket == null) ConnectionEvent.Idle else ConnectionEvent.Listening
        state.value = replay
    }

    /** Creates a fresh QR key unless the current one is still valid. */
    fun ensureQrKey() {
        val current = qrKey.value
        // Example: a key created at t=0 is kept through t=300000 ms and replaced from t=300001,
        // the same boundary refreshCode uses with its strict comparison.
        if (current != null && System.currentTimeMillis() - current.createdAt <= CODE_TTL_MS) {
            return
        }
        qrKey.value = newQrKey()
    }

    fun createTlsServer(): PairingTlsServer {
        // Each server gets its own SecureRandom, and the name lambda reads deviceName at the
        // moment TLS asks for it.
        val server = PairingTlsServer(BcTlsCrypto(SecureRandom()))
        server.nameProvider = { deviceName }
        return server
    }

    /** URI for the QR code: the key as unpadded Base32 plus the advertised service name. */
    fun qrUri(): String? {
        val current = qrKey.value ?: return null
        val encoded = StringBuilder()
        var bits = 0
        var buffer = 0
        // Bytes are pushed into buffer and 5-bit groups are taken from the top of the pending
        // bits. Example: first byte 0xFF gives bits=8, emits (255 shr 3) and 31 = 31, which is
        // '7', and leaves 3 bits.
        for (b in current.key) {
            buffer = (buffer shl 8) or (b.toInt() and 0xff)
            bits += 8
            while (bits >= 5) {
                bits -= 5
                encoded.append(BASE32_ALPHABET[(buffer shr bits) and 0x1f])
            }
        }
        // Leftover bits are left-aligned and zero-filled, so 16 key bytes (128 bits) give 25 full
        // characters plus one padded one, 26 in all, without '=' padding.
        if (bits > 0) {
            encoded.append(BASE32_ALPHABET[(buffer shl (5 - bits)) and 0x1f])
        }
        // Uri.encode keeps spaces and other reserved characters in the model name from breaking
        // the query string.
        return "neverlag://pair?key=" + encoded.toString() + "&service=" + Uri.encode(deviceName)
    }

    suspend fun handleConnection(socket: Socket) {
        // Runs before any key is derived, so an expired code or QR key is replaced before this
        // sender's session starts.
        refreshCode()
        // Set once the TLS handshake succeeded; later errors count as transfer errors.
        var handshakeDone = false
        try {
            try {
                // The handshake gets 10 s per read; once TLS is up each read may take up to 60 s.
                socket.soTimeout = handshakeTimeoutMs
                val tls = TlsServerProtocol(socket.getInputStream(), socket.getOutputStream())
                tls.accept(createTlsServer())
                handshakeDone = true
                socket.soTimeout = 60000
                val input = tls.inputStream
                val output = tls.outputStream
                val keyPair = PairingCrypto.generateKeyPair()
                // A fresh 16-byte salt per connection is sent in ReceiverHello and fed into
                // deriveKey, so the same code yields a different session key on each connection.
                val salt = ByteArray(16)
                SecureRandom().nextBytes(salt)
                PairingMessage.ReceiverHello(salt, PROTOCOL_VERSION, keyPair.publicKey).writeTo(output)

                // The order is fixed: ReceiverHello out, then SenderHello, then EncryptedPayload
                // in; any other message type throws UnexpectedMessageException and is reported as
                // a transfer error.
                val hello = PairingMessage.read(input) as? PairingMessage.SenderHello
                    ?: throw UnexpectedMessageException
                state.value = SenderConnected(hello.name)

                val encrypted = PairingMessage.read(input) as? PairingMessage.EncryptedPayload
                    ?: throw UnexpectedMessageException
                // Any mode other than "qr" uses the pairing code. The two paths pass different
                // label strings to deriveKey. QR mode without an active key fails like a wrong
                // code.
                val sessionKey = if (encrypted.mode != "qr") {
                    PairingCrypto.deriveKey(
                        pairingCode.value.toByteArray(Charsets.UTF_8), salt,
                        "neverlag-pair-code-ecdh", keyPair.privateKey, hello.publicKey
                    )
                } else {
                    val current = qrKey.value ?: throw WrongCodeException
                    PairingCrypto.deriveKey(
                        current.key, salt,
                        "neverlag-pair-qr-ecdh", keyPair.privateKey, hello.publicKey
                    )
                }
                val plaintext = PairingCrypto.decrypt(encrypted.ciphertext, sessionKey)
                val payload = json.decodeFromString(
                    PairingPayload.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<PairingPayload>,
                    String(plaintext, Charsets.UTF_8)
                )
                // Example: a payload with version 3 is refused with a failed status and the server
                // returns to Listening; the code is not rotated here.
                if (payload.version > PROTOCOL_VERSION) {
                    PairingMessage.Status("failed", context.getString(2131689808)).writeTo(output)
                    eventLogger?.log("pairing-failed", "version")
                    state.value = ConnectionEvent.Listening
                    return
                }
                // The UI completes this with true or false; stop() completes it with false.
                val confirmation = CompletableDeferred<Boolean>()
                transferJob = confirmation
                state.value = ConnectionEvent.PayloadReceived(payload)

                // Waiting for the user has no time limit.
                socket.soTimeout = 0
                // NonCancellable keeps the await from throwing when stop() cancels acceptJob, so
                // the false from stop() arrives and the rejected status can still be written.
                if (!withContext(NonCancellable) { confirmation.await() }) {
                    PairingMessage.Status("rejected", context.getString(2131689800)).writeTo(output)
                    eventLogger?.log("pairing-failed", "rejected")
                    // After stop() the handler is cancelled and the server stays Idle.
                    state.value = if (currentCoroutineContext().isActive) ConnectionEvent.Listening else ConnectionEvent.Idle
                    // A rejected transfer uses up both the code and the QR key, so the next sender
                    // needs new ones.
                    rotateCode()
                    qrKey.value = null
                    return
                }

                state.value = ConnectionEvent.Importing(context.getString(2131689792))
                val activeImporter = importer ?: throw UnexpectedMessageException
                // The import runs on the main thread and returns a Result whose success value is
                // the message sent back to the sender.
                val result = withContext(Dispatchers.Main) {
                    activeImporter.importPayload(context, payload)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    val message = context.getString(2131689790, error.message)
                    PairingMessage.Status("failed", message).writeTo(output)
                    state.value = ConnectionEvent.Failed(message)
                    eventLogger?.log("pairing-failed", "import")
                } else {
                    val message = result.getOrThrow()
                    PairingMessage.Status("accepted", message).writeTo(output)
                    state.value = ConnectionEvent.Completed(message)
                    eventLogger?.log(
                        "pairing-completed",
                        "Weg local, Modus " + encrypted.mode + ", v" + payload.version
                    )
                }
                // Both a successful and a failed import use up the code and the QR key.
                rotateCode()
                qrKey.value = null
                // Close errors are ignored because the socket itself is closed in finally.
                try {
                    tls.close()
                } catch (ignored: Throwable) {
                }
            } catch (e: Exception) {
                // Wrong-code failures rotate the code and lost connections keep it. Other errors
                // rotate it only before the handshake finished. Example: a handshake read timing
                // out after 10 s logs "handshake" and rotates, while a malformed payload after TLS
                // logs "transfer" and keeps the code.
                val message = when (e) {
                    is WrongCodeException -> {
                        eventLogger?.log("pairing-failed", "wrong-code")
                        rotateCode()
                        context.getString(2131689809)
                    }
                    is ConnectionLostException -> {
                        eventLogger?.log("pairing-failed", "connection-lost")
                        context.getString(2131689787)
                    }
                    else -> {
                        eventLogger?.log("pairing-failed", if (handshakeDone) "transfer" else "handshake")
                        if (!handshakeDone) {
                            rotateCode()
                        }
                        context.getString(2131689806, e.message)
                    }
                }
                // An error raised after Completed was published does not replace it.
                if (state.value !is ConnectionEvent.Completed) {
                    state.value = ConnectionEvent.Failed(message)
                }
            }
        } finally {
            try {
                socket.close()
            } catch (ignored: Throwable) {
            }
            // Keeps the UI from staying on a connected sender once the socket is gone.
            if (state.value is SenderConnected) {
                state.value = ConnectionEvent.Listening
            }
        }
    }

    /**
     * The listener is kept in nsdListener because unregisterService needs the same listener
     * instance that was registered.
     */
    fun registerService(port: Int) {
        val nsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager
        val serviceInfo = NsdServiceInfo().apply {
            serviceName = deviceName
            serviceType = "_neverlag-pair._tcp"
            this.port = port
        }
        val listener = PairingRegistrationListener(this)
        nsdListener = listener
        nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, listener)
    }

    /**
     * Repeated calls while the server socket is open do nothing.
     */
    fun start() {
        if (serverSocket != null) {
            return
        }
        refreshCode()
        try {
            // Port 0 lets the system pick a free port, read back through localPort for NSD and the
            // shown address.
            val socket = ServerSocket(0)
            serverSocket = socket
            registerService(socket.localPort)
            listenAddress.value = networkAddress() + ":" + socket.localPort
            state.value = ConnectionEvent.Listening
            // handleConnection runs inline, so a second sender waits in the backlog until the
            // first session, including an untimed user confirmation, ends. accept throws
            // IOException once stop() closes the socket, which ends the loop.
            acceptJob = scope.launch(Dispatchers.IO) {
                while (isActive) {
                    val client = try {
                        socket.accept()
                    } catch (e: IOException) {
                        break
                    }
                    handleConnection(client)
                }
            }
        } catch (e: Exception) {
            state.value = ConnectionEvent.Failed(context.getString(2131689804, e.message))
        }
    }

    /**
     * Cancels the loop first, then closes the socket to unblock accept, unregisters NSD and
     * releases any waiting confirmation. Each step tolerates a server that was never started.
     */
    fun stop() {
        acceptJob?.cancel()
        acceptJob = null
        try {
            serverSocket?.close()
        } catch (ignored: Throwable) {
        }
        serverSocket = null
        val listener = nsdListener
        if (listener != null) {
            nsdListener = null
            val nsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager
            try {
                nsdManager.unregisterService(listener)
            } catch (ignored: Throwable) {
            }
        }
        // Resumes a handler waiting on user confirmation, which then takes the rejection path.
        transferJob?.complete(false)
        transferJob = null
        qrKey.value = null
        listenAddress.value = null
        state.value = ConnectionEvent.Idle
    }

    /** This device's address in the local network (IPv4), or the loopback address without one. */
    private fun networkAddress(): String = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
        .filter { it.isUp && !it.isLoopback }
        .flatMap { it.inetAddresses.toList() }
        .firstOrNull { it is Inet4Address && it.isSiteLocalAddress }?.hostAddress
        ?: InetAddress.getLoopbackAddress().hostAddress

    /** Regenerates the pairing code and an expired QR key every 5 minutes. */
    private fun refreshCode() {
        val now = System.currentTimeMillis()
        // Example: a code made at t=0 is replaced by a connection or start at t=300001 ms, so a
        // code typed from the old screen would then fail.
        if (now - lastCodeTime > CODE_TTL_MS) {
            pairingCode.value = BackupTransfer.generateCode()
            lastCodeTime = now
        }
        val current = qrKey.value
        // Only an existing, expired QR key is replaced; no key stays no key.
        if (current != null && now - current.createdAt > CODE_TTL_MS) {
            qrKey.value = newQrKey()
        }
    }

    /**
     * Unlike refreshCode this ignores the age of the code and restarts its lifetime.
     */
    private fun rotateCode() {
        pairingCode.value = BackupTransfer.generateCode()
        lastCodeTime = System.currentTimeMillis()
    }

    private fun newQrKey(): BackupTransfer {
        // 16 random bytes, which qrUri turns into 26 Base32 characters.
        val key = ByteArray(16)
        BackupTransfer.random.nextBytes(key)
        return BackupTransfer(key)
    }

    companion object {
        /**
         * 300000 ms is five minutes, shared by the pairing code and the QR key.
         */
        private const val CODE_TTL_MS = 300_000L
        /**
         * Sent in ReceiverHello and used as the highest payload version accepted.
         */
        private const val PROTOCOL_VERSION = 2
        private const val BASE32_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

        /**
         * ignoreUnknownKeys lets a payload with extra fields still decode as long as its version
         * is at most PROTOCOL_VERSION.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
