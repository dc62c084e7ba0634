package unnamed

import android.view.SurfaceView
import ch.valtevia.player.mpv.MpvPlayer

/**
 * SurfaceAttachJob's seek reader step, moved out of it unchanged: MpvPlayer's seekReader (a channel of CallbackAction
 * messages) and the reader that takes kind 3 (a SurfaceView) are not in the tree; the built CallbackAction 3 is a list refresh.
 */
internal suspend fun armSeekReader(player: MpvPlayer, surfaceHolder: SurfaceView) {
    player.seekReader.send(CallbackAction(3, surfaceHolder))
}
