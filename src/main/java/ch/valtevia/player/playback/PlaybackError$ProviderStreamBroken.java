/*
 * Represents a field-less playback error as a shared INSTANCE whose serializer is built once, on
 * demand, from the initializer set up in the static block. equals, hashCode and toString ignore
 * identity and state, so all instances act as one value.
 */
package ch.valtevia.player.playback;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import unnamed.LazyInitializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ch2;

public final class PlaybackError$ProviderStreamBroken extends PlaybackError {
    public static final PlaybackError$ProviderStreamBroken INSTANCE = new PlaybackError$ProviderStreamBroken();
    public static final Lazy serializerLazy;

    static {
        LazyInitializer initializer = new LazyInitializer(29);
        // Passing PUBLICATION lets racing first calls each build a serializer, while a single one
        // is kept.
        serializerLazy = ch2.A(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public final KSerializer serializer() {
        return (KSerializer) PlaybackError$ProviderStreamBroken.serializerLazy.getValue();
    }

    @Override
    public final int hashCode() {
        // The hash is fixed so that it agrees with equals.
        return -1202087235;
    }

    @Override
    public final String toString() {
        return "ProviderStreamBroken";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackError$ProviderStreamBroken)) {
            return false;
        }
        return true;
    }
}
