package unnamed

import android.content.Context

/** The media session of the app, for media keys and the system's now-playing view. */
class MediaSessionHost(val context: Context, val manager: PlaybackManager)
