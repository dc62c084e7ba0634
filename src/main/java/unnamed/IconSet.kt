package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The app's icons as the compiled lambdas read them (R8's holders of the cached vectors): `IconSet.Replay.image`. */
object IconSet {
    object Replay {
        /** Rounded.Replay, as AppUtils2 builds it. */
        @JvmField val image: ImageVector = AppUtils2.getReplayIcon()
    }
}
