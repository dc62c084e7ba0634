/*
 * Represents a field-less playback error case held in a shared INSTANCE. Its serializer is
 * produced on demand from the LazyInitializer passed to ch2.A and kept in serializerLazy. Identity
 * plays no part in equals or hashCode.
 */
package ch.valtevia.player.playback;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import unnamed.LazyInitializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ch2;

public final class PlaybackError$ConnectionLimitBlockedAfterNetworkChange extends PlaybackError {
    public static final PlaybackError$ConnectionLimitBlockedAfterNetworkChange INSTANCE = new PlaybackError$ConnectionLimitBlockedAfterNetworkChange();
    public static final Lazy serializerLazy;

    static {
        LazyInitializer initializer = new LazyInitializer(27);
        // The PUBLICATION mode can run the initializer more than once under concurrent first
        // access, but it keeps a single published serializer.
        serializerLazy = ch2.A(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public final KSerializer serializer() {
        return (KSerializer) PlaybackError$ConnectionLimitBlockedAfterNetworkChange.serializerLazy.getValue();
    }

    @Override
    public final int hashCode() {
        // The hash is constant so that it agrees with an equals that depends only on the type.
        return 1506997832;
    }

    @Override
    public final String toString() {
        return "ConnectionLimitBlockedAfterNetworkChange";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackError$ConnectionLimitBlockedAfterNetworkChange)) {
            // Any object of a different class is unequal; any object of this class is equal.
            return false;
        }
        return true;
    }
}
