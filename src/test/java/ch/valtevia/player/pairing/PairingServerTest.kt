/*
 * Drives a PairingServer through one pairing per test over a loopback socket: the init block
 * starts the server on the accepted connection, send plays the sender over TLS, and awaitState
 * polls connectionState while pumping the main looper. The sender reads ReceiverHello, answers
 * with its own public key, derives a key from the code and both key pairs, and sends the encrypted
 * JSON payload. One test confirms the pending transfer and expects the import and an "accepted"
 * Status. The other sends a wrong code and expects a failure, a new code and no Status.
 */
package ch.valtevia.player.pairing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.SecureRandom
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.bouncycastle.tls.DefaultTlsClient
import org.bouncycastle.tls.ServerOnlyTlsAuthentication
import org.bouncycastle.tls.TlsAuthentication
import org.bouncycastle.tls.TlsClientProtocol
import org.bouncycastle.tls.TlsServerCertificate
import org.bouncycastle.tls.crypto.impl.bc.BcTlsCrypto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.ConnectionEvent
import unnamed.PairingCrypto
import unnamed.PairingMessage
import unnamed.PayloadImporter

/** A sender pairs with PairingServer over loopback TLS: key agreement, decrypt, confirm, import. */
@RunWith(RobolectricTestRunner::class)
class PairingServerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val server = PairingServer(context, scope)
    /**
     * Port 0 lets the system choose a free port, and the backlog of 1 suits the single sender each
     * test connects; send reads the address and port back from this socket.
     */
    private val listener = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
    private var imported: PairingPayload? = null

    private val payloadJson = """{"kind":"xtream","displayName":"Anbieter","baseURL":"http://127.0.0.1:8080",
        "username":"u","password":"p","liveGroupIDs":["1","4"],"senderDeviceName":"Handy","maxConnections":2}"""

    init {
        server.importer = object : PayloadImporter {
            override suspend fun importPayload(context: Context, payload: PairingPayload): Result<String> {
                imported = payload
                return Result.success("1 Quelle importiert")
            }
        }
        // accept blocks on an IO thread until send connects, so the server only starts work once a
        // test calls send.
        scope.launch { server.handleConnection(listener.accept()) }
    }

    @After
    fun tearDown() {
        // Cancelling the scope stops handleConnection, and closing the listener frees the port and
        // ends a pending accept.
        scope.cancel()
        listener.close()
    }

    /** The sender side: runs on its own thread, returns the receiver's final Status (or null). */
    private fun send(code: String): () -> PairingMessage.Status? {
        var status: PairingMessage.Status? = null
        val sender = thread {
            val socket = Socket(listener.inetAddress, listener.localPort)
            val tls = TlsClientProtocol(socket.getInputStream(), socket.getOutputStream())
            tls.connect(object : DefaultTlsClient(BcTlsCrypto(SecureRandom())) {
                override fun getAuthentication(): TlsAuthentication = object : ServerOnlyTlsAuthentication() {
                    override fun notifyServerCertificate(serverCertificate: TlsServerCertificate) {}
                }
            })
            val hello = PairingMessage.read(tls.inputStream) as PairingMessage.ReceiverHello
            val keys = PairingCrypto.generateKeyPair()
            PairingMessage.SenderHello("Handy", keys.publicKey).writeTo(tls.outputStream)
            // The code, the salt from ReceiverHello and the fixed label go into deriveKey on this
            // side; with another code the key differs and the server cannot decrypt, which
            // wrongCodeFailsAndRotatesTheCode relies on.
            val key = PairingCrypto.deriveKey(code.toByteArray(), hello.salt, "neverlag-pair-code-ecdh", keys.privateKey, hello.publicKey)
            PairingMessage.EncryptedPayload("code", PairingCrypto.encrypt(payloadJson.toByteArray(), key)).writeTo(tls.outputStream)
            // If the server closes the connection without a Status, the read throws and
            // runCatching leaves status null, which the wrong-code test expects.
            status = runCatching { PairingMessage.read(tls.inputStream) as PairingMessage.Status }.getOrNull()
            socket.close()
        }
        // The lambda joins only when called, so a test can first drive the server's state and then
        // collect the sender's result; after 20 seconds it returns whatever status holds.
        return { sender.join(20_000); status }
    }

    /** Runs the main looper (the importer runs on Main) until the state matches. */
    private fun awaitState(done: (ConnectionEvent) -> Boolean): ConnectionEvent {
        val end = System.currentTimeMillis() + 20_000
        while (!done(server.connectionState.value)) {
            check(System.currentTimeMillis() < end) { "state stays ${server.connectionState.value}" }
            ShadowLooper.idleMainLooper()
            // The pause gives the IO threads time to advance between looper runs instead of
            // spinning.
            Thread.sleep(10)
        }
        return server.connectionState.value
    }

    @Test
    fun payloadWithTheCodeIsDecryptedAndImportedAfterConfirmation() {
        val status = send(server.currentCode.value)
        val received = awaitState { it is ConnectionEvent.PayloadReceived } as ConnectionEvent.PayloadReceived
        assertEquals("Handy", received.payload.senderDeviceName)
        assertEquals(listOf("1", "4"), received.payload.liveGroupIDs)
        assertEquals(1, received.payload.version)
        // Completing transferJob with true is the user's confirmation; only then does the import
        // run and the sender get its Status.
        server.transferJob!!.complete(true)
        awaitState { it is ConnectionEvent.Completed }
        assertEquals("accepted", status()!!.status)
        assertEquals("p", imported!!.password)
    }

    @Test
    fun wrongCodeFailsAndRotatesTheCode() {
        val code = server.currentCode.value
        // Picks a code that surely differs from the current one: a current "000000" gives
        // "000001", and any other code gives "000000".
        val status = send(if (code == "000000") "000001" else "000000")
        val failed = awaitState { it is ConnectionEvent.Failed } as ConnectionEvent.Failed
        assertEquals(context.getString(2131689809), failed.message)
        // After the failure the server has moved to a fresh code, so the old one can no longer be
        // used.
        assertNotEquals(code, server.currentCode.value)
        assertTrue(status() == null && imported == null)
    }
}
