package unnamed

import android.content.Context
import ch.valtevia.player.mpv.MpvPlayer
import ch.valtevia.player.pairing.PairingController
import ch.valtevia.player.update.UpdateManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The UI's application object (AppUtils.t builds the one of the process; the screens read it from
 * [rm.a]): AppGraph's PlaybackManager under the names the screens read, plus the purchases, which
 * only the UI uses.
 */
class qm(context: Context) {
    @JvmField val manager: PlaybackManager = AppGraph.getGraph(context)

    @JvmField val j: PlaybackJournal = manager.journal
    @JvmField val t: StateFlow<List<Channel>> = manager.channels

    /**
     * True once [start] has run, or an import has ended, and a provider is set up (the TV welcome
     * closes for good then, TvMainScreen's CatalogSyncCoroutine kind 1; the movies and series screens show their placeholder
     * until then).
     */
    @JvmField val x: MutableStateFlow<Boolean> = manager.providersReady

    /** Short text shown over the picture. */
    @JvmField val F: StateFlow<String?> = manager.message
    @JvmField val V: MpvPlayer = manager.mpv
    @JvmField val X: Media3Player = manager.media3
    @JvmField val a0: StateFlow<PlayerBackend> = manager.engine
    @JvmField val C0: StateFlow<PlayerStatus> = manager.playerStatus

    /** The recordings; their pendingFlow is the takeover the screens ask about. */
    @JvmField val R0: RemuxSession = manager.recordings
    @JvmField val S0 = PurchaseManager(context, manager.scope)
    @JvmField val T0: UpdateManager = manager.updater.manager
    @JvmField val W0: StateFlow<RecordingConflict?> = manager.recordingConflict

    fun n(): PairingController = manager.pairing.controller

    private val media by lazy { mc3(manager) }

    /** The series tab's view model. */
    fun m(): mc3 = media

    /** The screens' start effect: starts the graph, then reports whether it is ready. */
    suspend fun start() {
        manager.start()
        x.value = manager.providerIds.isNotEmpty()
    }
}
