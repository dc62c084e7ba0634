/*
 * A playback state that carries a PlaybackError, with equality and hashing based only on that
 * error.
 */
package unnamed;

import ch.valtevia.player.playback.PlaybackError;

public final class Failed extends PlaybackState {
    public final PlaybackError error;

    public Failed(PlaybackError error) {
        super();
        // getClass rejects a null error at construction, so hashCode and toString never meet a
        // null.
        error.getClass();
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        if (!Objects2.areEqual(this.error, failed.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
