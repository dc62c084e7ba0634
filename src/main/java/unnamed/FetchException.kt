package unnamed

import ch.valtevia.player.playback.PlaybackError

/** A stream or file could not be fetched or written; the message says why (a playback error's text). */
class FetchException(message: String) : Exception(message) {
    constructor(error: PlaybackError) : this(error.message)
}
