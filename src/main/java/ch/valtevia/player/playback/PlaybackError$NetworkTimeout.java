/*
 * Represents a field-free playback error through one shared INSTANCE. The static block wraps a
 * LazyInitializer in a Lazy, and serializer() takes its value on demand. Because equality rests on
 * the class alone, extra instances behave like INSTANCE.
 */
package ch.valtevia.player.playback;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import unnamed.LazyInitializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ch2;

public final class PlaybackError$NetworkTimeout extends PlaybackError {
    public static final PlaybackError$NetworkTimeout INSTANCE = new PlaybackError$NetworkTimeout();
    public static final Lazy serializerLazy;

    static {
        LazyInitializer initializer = new LazyInitializer(28);
        // The Lazy is created here, but the serializer inside it is not built until the first
        // getValue.
        serializerLazy = ch2.A(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public final KSerializer serializer() {
        return (KSerializer) PlaybackError$NetworkTimeout.serializerLazy.getValue();
    }

    @Override
    public final int hashCode() {
        // A constant hash is required, since equals cannot tell instances apart.
        return 627113802;
    }

    @Override
    public final String toString() {
        return "NetworkTimeout";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackError$NetworkTimeout)) {
            return false;
        }
        return true;
    }
}
