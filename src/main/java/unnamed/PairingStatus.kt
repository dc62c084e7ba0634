package unnamed

import ch.valtevia.player.pairing.PairingPayload

/** What the pairing screen shows about the receiver; null while the receiver is not running. */
sealed class PairingStatus

/** Listening, waiting for the phone. */
object PairingPendingState : PairingStatus()

/** A phone has connected and named itself. */
class PairingLinkedState(@JvmField val name: String) : PairingStatus()

/** A decrypted payload waits for the user to accept or decline it. */
class PairingRequestState(@JvmField val payload: PairingPayload) : PairingStatus()

/** The accepted payload is being imported. */
class PairingImportingState(@JvmField val message: String) : PairingStatus()

/** The import finished; the message says what was taken over. */
class PairingResultState(@JvmField val message: String) : PairingStatus()

class PairingErrorState(@JvmField val message: String) : PairingStatus()

/** A code the user typed. */
class PairingCodeInput(@JvmField val code: String) : PairingStatus()
