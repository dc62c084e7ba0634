/*
 * Models a payload-free playback error with one shared INSTANCE. The static block hands a
 * SystemClock2 initializer, created with argument 0, to ch2.A, and serializer() reads the
 * resulting Lazy on every call. Equality and hashing depend only on the class.
 */
package ch.valtevia.player.playback;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.SystemClock2;
import unnamed.ch2;

public final class PlaybackError$StreamNotFound extends PlaybackError {
    public static final PlaybackError$StreamNotFound INSTANCE = new PlaybackError$StreamNotFound();
    public static final Lazy serializerLazy;

    static {
        SystemClock2 initializer = new SystemClock2(0);
        // The initializer runs at first getValue, not at class load; PUBLICATION allows concurrent
        // first runs while keeping one result.
        serializerLazy = ch2.A(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public final KSerializer serializer() {
        return (KSerializer) PlaybackError$StreamNotFound.serializerLazy.getValue();
    }

    @Override
    public final int hashCode() {
        // The constant hash keeps any two instances of this class hash-equal, as equals requires.
        return -1610899450;
    }

    @Override
    public final String toString() {
        return "StreamNotFound";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackError$StreamNotFound)) {
            return false;
        }
        return true;
    }
}
