/*
 * Forwards Android AudioTrack stream events to the playback state held in owner.x. Each handler
 * first checks that the event's track equals that state's w field, so events from any other track
 * are dropped. Data requests and tear-downs both fire the h2 callback reached through the state's
 * s holder; presentation end only sets T.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.AudioTrack.StreamEventCallback;

public final class AudioTrackEventHandler extends StreamEventCallback {
    public final StreamEventOwner owner;

    public AudioTrackEventHandler(StreamEventOwner scheduler2) {
        this.owner = scheduler2;
    }

    public final void onDataRequest(AudioTrack audioTrack, int i) {
        if (!audioTrack.equals(((PlaybackState2) this.owner.x).w)) {
            return;
        }
        PlaybackState2 playbackState2 = (PlaybackState2) this.owner.x;
        ValueHolder3 valueHolder3 = playbackState2.s;
        // Both conditions must hold: a null s or a false U swallows the event, and a null h2 is
        // skipped as well.
        if (valueHolder3 != null && playbackState2.U) {
            Callback6 callback6 = ((ListenerHolder) valueHolder3.d).h2;
            if (callback6 != null) {
                callback6.a();
            }
        }
    }

    public final void onPresentationEnded(AudioTrack audioTrack) {
        if (!audioTrack.equals(((PlaybackState2) this.owner.x).w)) {
            return;
        }
        ((PlaybackState2) this.owner.x).T = true;
    }

    public final void onTearDown(AudioTrack audioTrack) {
        if (!audioTrack.equals(((PlaybackState2) this.owner.x).w)) {
            return;
        }
        PlaybackState2 playbackState2 = (PlaybackState2) this.owner.x;
        ValueHolder3 valueHolder3 = playbackState2.s;
        if (valueHolder3 != null && playbackState2.U) {
            Callback6 callback6 = ((ListenerHolder) valueHolder3.d).h2;
            if (callback6 != null) {
                callback6.a();
            }
        }
    }
}
