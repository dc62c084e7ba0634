package ch.valtevia.player.pairing

import android.content.Context
import unnamed.EventLogger
import unnamed.PairingImporter
import unnamed.PayloadImporter
import unnamed.PlaybackManager

/**
 * Pairing on the receiving device (PlaybackManager.pairing): the [PairingServer] on the app's
 * scope, importing accepted payloads with [PairingImporter] and logging to the playback journal.
 */
class PairingService(context: Context, services: PlaybackManager) {
    val server = PairingServer(context, services.scope).apply {
        importer = object : PayloadImporter {
            override suspend fun importPayload(context: Context, payload: PairingPayload): Result<String> =
                PairingImporter(services).importPairing(payload) {}
        }
        eventLogger = EventLogger { tag, message -> services.journal.log(tag, message, null) }
    }

    /** What the pairing screen reads (qm.n()). */
    val controller = PairingController(server, services.scope)
}
