/*
 * Represents a field-free playback error as a shared INSTANCE. Its serializer is produced from a
 * SystemClock2 initializer, created with argument 1, on the first serializer() call and then
 * cached. Equality, hashing and the text form depend only on the class.
 */
package ch.valtevia.player.playback;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.SystemClock2;
import unnamed.ch2;

public final class PlaybackError$TimeshiftCacheUnavailable extends PlaybackError {
    public static final PlaybackError$TimeshiftCacheUnavailable INSTANCE = new PlaybackError$TimeshiftCacheUnavailable();
    public static final Lazy serializerLazy;

    static {
        SystemClock2 initializer = new SystemClock2(1);
        // With PUBLICATION, concurrent first readers may each run the initializer, but they all
        // receive one kept serializer.
        serializerLazy = ch2.A(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public final KSerializer serializer() {
        return (KSerializer) PlaybackError$TimeshiftCacheUnavailable.serializerLazy.getValue();
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches equals, which treats all instances of this class as the same value.
        return -128826612;
    }

    @Override
    public final String toString() {
        return "TimeshiftCacheUnavailable";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackError$TimeshiftCacheUnavailable)) {
            return false;
        }
        return true;
    }
}
