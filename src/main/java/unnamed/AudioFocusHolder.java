/*
 * Packages one audio focus request together with the inputs used to build it. The constructor
 * builds the platform AudioFocusRequest right away from the gain, the attributes cached by the
 * source holder, the listener and the handler, so focusRequest stays fixed for the object's life.
 * Equality and hashing look at those inputs, not at the built request, so two holders made from
 * equal inputs match.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusHolder {
    public final int focusGain;
    public final FocusListener listener;
    public final Handler handler;
    public final AudioFocusRequest focusRequest;
    public final ExtensionHolder audioAttributesSource;

    public AudioFocusHolder(int focusGain, FocusListener listener, Handler handler, ExtensionHolder audioAttributesSource) {
        this.focusGain = focusGain;
        this.listener = listener;
        this.handler = handler;
        this.audioAttributesSource = audioAttributesSource;

        // Ducking never pauses playback here, and the listener's callbacks are posted on the given
        // handler.
        this.focusRequest = new AudioFocusRequest.Builder(focusGain)
                .setAudioAttributes((AudioAttributes) audioAttributesSource.getCache().platformAttributes)
                .setWillPauseWhenDucked(false)
                .setOnAudioFocusChangeListener(listener, handler)
                .build();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioFocusHolder)) {
            return false;
        }
        AudioFocusHolder that = (AudioFocusHolder) other;
        if (this.focusGain != that.focusGain) {
            return false;
        }
        // Listeners match only when they are the same instance, while the handler and the
        // attribute source are compared with equals.
        if (this.listener != that.listener) {
            return false;
        }
        return this.handler.equals(that.handler)
                && Objects.equals(this.audioAttributesSource, that.audioAttributesSource);
    }

    @Override
    public final int hashCode() {
        // The trailing Boolean.FALSE is a constant, so it shifts every hash alike and never
        // changes which holders collide.
        return Objects.hash(
                this.focusGain,
                this.listener,
                this.handler,
                this.audioAttributesSource,
                Boolean.FALSE
        );
    }
}
