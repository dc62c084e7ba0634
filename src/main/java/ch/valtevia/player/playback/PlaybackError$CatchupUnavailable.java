/*
 * Models a data-free playback error as a singleton. The static block prepares a lazily built
 * serializer, and equals, hashCode and toString depend only on the class, never on object state.
 */
package ch.valtevia.player.playback;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import unnamed.LazyInitializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ch2;

public final class PlaybackError$CatchupUnavailable extends PlaybackError {
    public static final PlaybackError$CatchupUnavailable INSTANCE = new PlaybackError$CatchupUnavailable();
    public static final Lazy serializerLazy;

    static {
        LazyInitializer initializer = new LazyInitializer(25);
        // With the PUBLICATION mode, concurrent first calls may race to build the serializer, and
        // one result is kept.
        serializerLazy = ch2.A(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public final KSerializer serializer() {
        return (KSerializer) PlaybackError$CatchupUnavailable.serializerLazy.getValue();
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats all instances of this class as one value.
        return -512050095;
    }

    @Override
    public final String toString() {
        return "CatchupUnavailable";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackError$CatchupUnavailable)) {
            return false;
        }
        return true;
    }
}
