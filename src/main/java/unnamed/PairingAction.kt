package unnamed

import ch.valtevia.player.pairing.PairingController

/** A pairing screen button: 5 tries again after an error, 6 accepts the payload, 7 declines it. */
class PairingAction(private val controller: PairingController, private val kind: Int) : bx1 {
    override fun b(): Any {
        when (kind) {
            5 -> controller.retry()
            6 -> controller.confirm(true)
            else -> controller.confirm(false)
        }
        return Unit
    }
}
