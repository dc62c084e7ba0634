package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ch.valtevia.player.pairing.PairingController

/** Throwaway placeholders for other parts' screens (dropped at the merge). */
object vv {
    /** Part h51's pairing dialog; shows nothing here. */
    @JvmStatic
    fun r(pairing: PairingController, onPaired: bx1, modifier: Modifier?, composer: Composer, changed: Int) {}
}
