package unnamed

import ch.valtevia.player.pairing.PairingPayload

/** What the pairing receiver (PairingServer) is doing, for the pairing screen; a sender that said hello is [SenderConnected]. */
abstract class ConnectionEvent {
    object Idle : ConnectionEvent()

    /** Server socket open and advertised; waiting for a sender. */
    object Listening : ConnectionEvent()

    /** Decrypted payload waiting for the user to accept or decline. */
    data class PayloadReceived(val payload: PairingPayload) : ConnectionEvent()

    data class Importing(val message: String) : ConnectionEvent()

    data class Failed(val message: String) : ConnectionEvent()

    data class Completed(val message: String) : ConnectionEvent()
}
