/*
 * Wraps the too-many-reconnects playback error as a state value. Equality delegates to the error's
 * equals, while the hash uses only the error's attempts count, so hashing stays consistent only if
 * equal errors have equal attempts.
 */
package unnamed;

import ch.valtevia.player.playback.PlaybackError$TooManyReconnects;

public final class GiveUpState {
    public final PlaybackError$TooManyReconnects error;

    public GiveUpState(PlaybackError$TooManyReconnects playbackError$TooManyReconnects) {
        this.error = playbackError$TooManyReconnects;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GiveUpState) && this.error.equals(((GiveUpState) obj).error);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.error.attempts);
    }

    @Override
    public final String toString() {
        return "GiveUp(error=" + this.error + ")";
    }
}
