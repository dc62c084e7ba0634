package ch.valtevia.player.pairing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ConnectionEvent
import unnamed.PairingErrorState
import unnamed.PairingImportingState
import unnamed.PairingLinkedState
import unnamed.PairingPendingState
import unnamed.PairingRequestState
import unnamed.PairingResultState
import unnamed.PairingStatus
import unnamed.QrPairingPayload
import unnamed.SenderConnected

/**
 * The pairing screen's side of [PairingServer]: the code and QR key to show, and the server's
 * connection events as screen states. The screen starts it while shown and stops it on leaving.
 */
class PairingController(private val server: PairingServer, scope: CoroutineScope) {

    @JvmField
    val state = MutableStateFlow<PairingStatus?>(null)

    val code: StateFlow<String> = server.currentCode

    /** The QR key while one is active; the QR panel is shown only then. */
    val qrPayload: StateFlow<QrPairingPayload?> = server.currentQrKey

    /** The address and port senders reach the receiver at while it listens. */
    val address: StateFlow<String?> = server.address

    init {
        scope.launch {
            server.connectionState.collect { state.value = statusOf(it) }
        }
    }

    fun start() {
        server.start()
        server.ensureQrKey()
    }

    fun stop() {
        server.stop()
    }

    /** Answers the pending payload: true imports it, false declines it. */
    fun confirm(accept: Boolean) {
        server.transferJob?.complete(accept)
    }

    /** After an error: back to waiting, with a QR key again (a failed run discards it). */
    fun retry() {
        server.resetState()
        server.ensureQrKey()
    }

    fun pairingLink(): String? = server.qrUri()

    private fun statusOf(event: ConnectionEvent): PairingStatus? = when (event) {
        ConnectionEvent.Idle -> null
        ConnectionEvent.Listening -> PairingPendingState
        is SenderConnected -> PairingLinkedState(event.deviceId)
        is ConnectionEvent.PayloadReceived -> PairingRequestState(event.payload)
        is ConnectionEvent.Importing -> PairingImportingState(event.message)
        is ConnectionEvent.Failed -> PairingErrorState(event.message)
        is ConnectionEvent.Completed -> PairingResultState(event.message)
        else -> null
    }
}
