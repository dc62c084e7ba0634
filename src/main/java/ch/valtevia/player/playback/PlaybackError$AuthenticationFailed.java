/*
 * Represents a playback error case that carries no data, shared through one INSTANCE. Its
 * serializer is built lazily on the first serializer() call and reused afterwards. equals,
 * hashCode and toString depend only on the class.
 */
package ch.valtevia.player.playback;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import unnamed.LazyInitializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ch2;

public final class PlaybackError$AuthenticationFailed extends PlaybackError {
    public static final PlaybackError$AuthenticationFailed INSTANCE = new PlaybackError$AuthenticationFailed();
    public static final Lazy serializerLazy;

    static {
        LazyInitializer initializer = new LazyInitializer(23);
        // PUBLICATION is Kotlin's mode in which concurrent first callers may each run the
        // initializer, but only one result is kept and returned to all.
        serializerLazy = ch2.A(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public final KSerializer serializer() {
        return (KSerializer) PlaybackError$AuthenticationFailed.serializerLazy.getValue();
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with equals, which accepts any object of this class as
        // equal.
        return 1660434316;
    }

    @Override
    public final String toString() {
        return "AuthenticationFailed";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackError$AuthenticationFailed)) {
            return false;
        }
        return true;
    }
}
