/*
 * Hands out the PlaybackError serializer by unwrapping PlaybackError.lazyValue on each call.
 */
package ch.valtevia.player.playback;

import kotlinx.serialization.KSerializer;

public final class PlaybackError$Companion {
    public final KSerializer serializer() {
        return (KSerializer) PlaybackError.lazyValue.getValue();
    }
}
