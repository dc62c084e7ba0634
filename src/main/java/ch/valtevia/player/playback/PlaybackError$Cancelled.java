/*
 * Stands for a payload-free playback error exposed as a single shared INSTANCE. Its serializer
 * comes from a LazyInitializer on first use and is cached in serializerLazy, so later calls skip
 * the construction.
 */
package ch.valtevia.player.playback;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import unnamed.LazyInitializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ch2;

public final class PlaybackError$Cancelled extends PlaybackError {
    public static final PlaybackError$Cancelled INSTANCE = new PlaybackError$Cancelled();
    public static final Lazy serializerLazy;

    static {
        LazyInitializer initializer = new LazyInitializer(24);
        serializerLazy = ch2.A(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public final KSerializer serializer() {
        // Only the first call triggers the initializer; every later call returns the same cached
        // serializer.
        return (KSerializer) PlaybackError$Cancelled.serializerLazy.getValue();
    }

    @Override
    public final int hashCode() {
        return 1479780090;
    }

    @Override
    public final String toString() {
        return "Cancelled";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type test alone decides equality, since there is no state to compare.
        if (!(other instanceof PlaybackError$Cancelled)) {
            return false;
        }
        return true;
    }
}
