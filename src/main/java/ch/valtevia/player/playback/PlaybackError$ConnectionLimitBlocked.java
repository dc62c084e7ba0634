/*
 * Describes one playback error case without fields, reachable through INSTANCE. serializer() reads
 * a Lazy created once in the static block. Because equality ignores identity, any instance of this
 * class compares equal to INSTANCE.
 */
package ch.valtevia.player.playback;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import unnamed.LazyInitializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ch2;

public final class PlaybackError$ConnectionLimitBlocked extends PlaybackError {
    public static final PlaybackError$ConnectionLimitBlocked INSTANCE = new PlaybackError$ConnectionLimitBlocked();
    public static final Lazy serializerLazy;

    static {
        LazyInitializer initializer = new LazyInitializer(26);
        // serializerLazy is assigned once here during class initialization, before any
        // serializer() call can read it.
        serializerLazy = ch2.A(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public final KSerializer serializer() {
        return (KSerializer) PlaybackError$ConnectionLimitBlocked.serializerLazy.getValue();
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed value, as equals has no fields to distinguish instances.
        return 761514150;
    }

    @Override
    public final String toString() {
        return "ConnectionLimitBlocked";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackError$ConnectionLimitBlocked)) {
            return false;
        }
        return true;
    }
}
