package unnamed;

import ch.valtevia.player.playback.PlaybackError$StreamNotFound;
import ch.valtevia.player.playback.PlaybackError$TimeshiftCacheUnavailable;

import java.time.Instant;

import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lambdas merged into one class; cases 0 and 1 make the serializers of PlaybackError objects, case
 * 3 is the wall clock of the playback journal.
 */
public final class SystemClock2 implements ActionCompletion {
    public final int kind;

    public SystemClock2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new ObjectSerializer("ch.valtevia.player.playback.PlaybackError.StreamNotFound", PlaybackError$StreamNotFound.INSTANCE);
            case 1:
                return new ObjectSerializer("ch.valtevia.player.playback.PlaybackError.TimeshiftCacheUnavailable", PlaybackError$TimeshiftCacheUnavailable.INSTANCE);
            case 3:
                return Instant.now();
            default:
                throw new IllegalArgumentException("SystemClock2 case " + kind);
        }
    }
}
