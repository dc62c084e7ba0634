package unnamed

import android.content.Context
import android.util.Log

/** Diagnostics of the playback core, written to the journal. */
class Diagnostics(val context: Context, val journal: PlaybackJournal) {
    companion object {
        /** A library precondition that only warns (Compose's DepthSortedSet on an unattached node). */
        @JvmStatic
        fun warn(message: String) {
            Log.w("Diagnostics", message)
        }
    }
}
