package unnamed

import android.content.Context

/** Diagnostics of the playback core, written to the journal. */
class Diagnostics(val context: Context, val journal: PlaybackJournal)
