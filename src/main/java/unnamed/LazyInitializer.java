/*
 * Builds, on each call to invoke, the kotlinx ObjectSerializer for one PlaybackError object,
 * chosen by the kind fixed at construction, so a lazy holder can create that serializer on first
 * use. Only kinds 23 through 29 are handled, and any other kind throws. Each case pairs the
 * object's serial name with its singleton INSTANCE.
 */
package unnamed;

import ch.valtevia.player.playback.PlaybackError$AuthenticationFailed;
import ch.valtevia.player.playback.PlaybackError$Cancelled;
import ch.valtevia.player.playback.PlaybackError$CatchupUnavailable;
import ch.valtevia.player.playback.PlaybackError$ConnectionLimitBlocked;
import ch.valtevia.player.playback.PlaybackError$ConnectionLimitBlockedAfterNetworkChange;
import ch.valtevia.player.playback.PlaybackError$NetworkTimeout;
import ch.valtevia.player.playback.PlaybackError$ProviderStreamBroken;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/** Lazy initializers merged into one class; cases 23-29 make the serializers of PlaybackError objects. */
public final class LazyInitializer implements Function0 {
    /**
     * Selects the serializer that invoke returns; for example, kind 26 yields the
     * ConnectionLimitBlocked serializer.
     */
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Nothing is cached here: every call builds a new ObjectSerializer, so keeping the result
        // is the caller's job.
        switch (kind) {
            case 23:
                // The first argument is the serial name the descriptor carries, which is the
                // object's qualified name written with dots instead of a dollar sign.
                return new ObjectSerializer("ch.valtevia.player.playback.PlaybackError.AuthenticationFailed", PlaybackError$AuthenticationFailed.INSTANCE);
            case 24:
                return new ObjectSerializer("ch.valtevia.player.playback.PlaybackError.Cancelled", PlaybackError$Cancelled.INSTANCE);
            case 25:
                return new ObjectSerializer("ch.valtevia.player.playback.PlaybackError.CatchupUnavailable", PlaybackError$CatchupUnavailable.INSTANCE);
            case 26:
                return new ObjectSerializer("ch.valtevia.player.playback.PlaybackError.ConnectionLimitBlocked", PlaybackError$ConnectionLimitBlocked.INSTANCE);
            case 27:
                return new ObjectSerializer("ch.valtevia.player.playback.PlaybackError.ConnectionLimitBlockedAfterNetworkChange", PlaybackError$ConnectionLimitBlockedAfterNetworkChange.INSTANCE);
            case 28:
                return new ObjectSerializer("ch.valtevia.player.playback.PlaybackError.NetworkTimeout", PlaybackError$NetworkTimeout.INSTANCE);
            case 29:
                return new ObjectSerializer("ch.valtevia.player.playback.PlaybackError.ProviderStreamBroken", PlaybackError$ProviderStreamBroken.INSTANCE);
            default:
                // An unmapped kind fails loudly at first use, with the kind in the message,
                // instead of returning null.
                throw new IllegalArgumentException("LazyInitializer case " + kind);
        }
    }
}
