/*
 * Runs a sender thread against PairingServer over loopback TLS and checks the states
 * PairingController shows. send answers the receiver's hello, counts down helloSent and waits on
 * sendPayload. It then sends a payload encrypted under the given code and reads back a status. The
 * latches let a test see the linked state before the payload arrives, and awaitState polls the
 * controller's state while idling the main looper.
 */
package ch.valtevia.player.pairing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.SecureRandom
import java.util.concurrent.CountDownLatch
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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.PairingAction
import unnamed.PairingCrypto
import unnamed.PairingErrorState
import unnamed.PairingLinkedState
import unnamed.PairingMessage
import unnamed.PairingPendingState
import unnamed.PairingRequestState
import unnamed.PairingResultState
import unnamed.PairingStatus
import unnamed.PayloadImporter

/** The pairing screen's states follow a sender's run through PairingServer on loopback. */
@RunWith(RobolectricTestRunner::class)
class PairingControllerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope; IO suits the blocking
     * accept and socket reads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val server = PairingServer(context, scope)
    private val controller = PairingController(server, scope)
    private val listener = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
    private val helloSent = CountDownLatch(1)
    private val sendPayload = CountDownLatch(1)

    init {
        // The result message is the payload's display name plus a fixed suffix, which the first
        // test checks.
        server.importer = object : PayloadImporter {
            override suspend fun importPayload(context: Context, payload: PairingPayload): Result<String> =
                Result.success(payload.displayName + " übernommen")
        }
        // This accepts exactly one connection. JUnit 4 builds a new instance for each test method,
        // so each test gets a fresh scope, server and listener.
        scope.launch { server.handleConnection(listener.accept()) }
    }

    @After
    fun tearDown() {
        scope.cancel()
        listener.close()
    }

    /** A sender that says hello, waits for [sendPayload], then sends the payload under [code]. */
    private fun send(code: String): () -> String? {
        // The sender thread writes this and it is read only after join, which makes the write
        // visible.
        var status: String? = null
        val sender = thread {
            val socket = Socket(listener.inetAddress, listener.localPort)
            val tls = TlsClientProtocol(socket.getInputStream(), socket.getOutputStream())
            tls.connect(object : DefaultTlsClient(BcTlsCrypto(SecureRandom())) {
                override fun getAuthentication(): TlsAuthentication = object : ServerOnlyTlsAuthentication() {
                    override fun notifyServerCertificate(serverCertificate: TlsServerCertificate) {}
                }
            })
            // If the first message is not a ReceiverHello, the cast throws here and ends the
            // thread with status still null.
            val hello = PairingMessage.read(tls.inputStream) as PairingMessage.ReceiverHello
            val keys = PairingCrypto.generateKeyPair()
            PairingMessage.SenderHello("Handy", keys.publicKey).writeTo(tls.outputStream)
            helloSent.countDown()
            sendPayload.await()
            // The key mixes the code's bytes, the receiver's salt, a fixed label, the sender's
            // private key and the receiver's public key, so a sender with the wrong code gets a
            // different key. The third test relies on that to reach PairingErrorState.
            val key = PairingCrypto.deriveKey(code.toByteArray(), hello.salt, "neverlag-pair-code-ecdh", keys.privateKey, hello.publicKey)
            val json = """{"kind":"m3u","displayName":"Anbieter","baseURL":"http://127.0.0.1:8080/list.m3u","senderDeviceName":"Handy"}"""
            PairingMessage.EncryptedPayload("code", PairingCrypto.encrypt(json.toByteArray(), key)).writeTo(tls.outputStream)
            // runCatching leaves status null if the stream ends or the reply is not a Status.
            status = runCatching { (PairingMessage.read(tls.inputStream) as PairingMessage.Status).status }.getOrNull()
            socket.close()
        }
        // Waits up to 20 s; if the thread is still running, it returns the current status, which
        // may be null.
        return { sender.join(20_000); status }
    }

    private fun awaitState(done: (PairingStatus?) -> Boolean): PairingStatus? {
        val end = System.currentTimeMillis() + 20_000
        while (!done(controller.state.value)) {
            check(System.currentTimeMillis() < end) { "state stays ${controller.state.value}" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return controller.state.value
    }

    @Test
    fun statesFollowAPairingRunUntilTheImportCompletes() {
        assertNull(controller.state.value)
        val status = send(controller.code.value)
        helloSent.await()
        val linked = awaitState { it is PairingLinkedState } as PairingLinkedState
        assertEquals("Handy", linked.name)
        sendPayload.countDown()
        val request = awaitState { it is PairingRequestState } as PairingRequestState
        assertEquals("Anbieter", request.payload.displayName)
        // After kind 6 the test expects a result state and the accepted status at the sender.
        PairingAction(controller, 6).b()
        val result = awaitState { it is PairingResultState } as PairingResultState
        assertEquals("Anbieter übernommen", result.message)
        assertEquals("accepted", status())
    }

    @Test
    fun declineGoesBackToWaitingAndTellsTheSender() {
        val status = send(controller.code.value)
        sendPayload.countDown()
        awaitState { it is PairingRequestState }
        PairingAction(controller, 7).b()
        // This is an identity check because PairingPendingState is a single object, and kind 7
        // leads back to it.
        awaitState { it === PairingPendingState }
        assertEquals("rejected", status())
    }

    @Test
    fun wrongCodeShowsTheErrorAndRetryClearsIt() {
        val code = controller.code.value
        // Sends any code but the real one: 000000, or 000001 when the real code is 000000.
        send(if (code == "000000") "000001" else "000000")
        sendPayload.countDown()
        val error = awaitState { it is PairingErrorState } as PairingErrorState
        assertEquals(context.getString(2131689809), error.message)
        // Kind 5 clears the error and returns the state to null, after which the controller offers
        // a pairing link again.
        PairingAction(controller, 5).b()
        awaitState { it == null }
        assertEquals(true, controller.pairingLink()!!.startsWith("neverlag://pair?key="))
    }
}
