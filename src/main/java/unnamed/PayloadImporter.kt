package unnamed

import android.content.Context
import ch.valtevia.player.pairing.PairingPayload

/** Imports an accepted pairing payload; the result is the message shown to both sides. */
interface PayloadImporter {
    suspend fun importPayload(context: Context, payload: PairingPayload): Result<String>
}
