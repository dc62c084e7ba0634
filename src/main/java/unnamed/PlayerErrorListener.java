/*
 * Relays player events to a playback session. A play-when-ready change refreshes the session's
 * time tracker and seeks to its recorded state. A playback-state change goes straight to seekTo. A
 * player error is mapped to a PlaybackError and sent as a Failed event on the session's output.
 */
package unnamed;

import ch.valtevia.player.playback.PlaybackError;
import ch.valtevia.player.playback.PlaybackError$DecoderFailure;
import ch.valtevia.player.playback.PlaybackError$ProviderUnreachable;
import ch.valtevia.player.playback.PlaybackError$StreamNotFound;
import ch.valtevia.player.playback.PlaybackError$UnsupportedFormat;

public final class PlayerErrorListener implements Row {
    public final PlaybackSession session;

    public PlayerErrorListener(PlaybackSession session) {
        this.session = session;
    }

    @Override 
    public void onPlayWhenReadyChanged(boolean z) {
        PlaybackSession session = this.session;
        // The tracker is refreshed before its info is read, so seekTo gets the state as of this
        // call.
        TableBuilder tracker = (TableBuilder) session.timeTracker;
        tracker.refresh();
        session.seekTo(tracker.info.state);
    }

    @Override
    public void onPlayerError(PlayerException exception) {
        PlaybackError errorDecoderFailure;
        ProducerScope output = (ProducerScope) this.session.output;
        // The walk starts at the exception itself, so an HttpStatusException thrown directly is
        // found on the first step.
        Throwable currentException = exception;
        Number httpStatus = null;
        // looks for an HTTP status in at most 8 levels of causes
        for (int i = 0; currentException != null && i < 8; i++) {
            if (currentException instanceof HttpStatusException) {
                httpStatus = ((HttpStatusException) currentException).status;
                break;
            }
            currentException = currentException.getCause();
        }
        // An HTTP status found anywhere in the examined chain wins over the player's own error
        // code.
        if (httpStatus != null) {
            errorDecoderFailure = HttpErrorMapper.fromHttpStatus(httpStatus.intValue(), false);
            // A status the mapper does not recognise, signalled by null, falls back to
            // StreamNotFound.
            if (errorDecoderFailure == null) {
                errorDecoderFailure = PlaybackError$StreamNotFound.INSTANCE;
            }
        } else {
            // Codes 2001, 2002 and 2007 give ProviderUnreachable with the details. Codes 2003 to
            // 2005 give StreamNotFound, and codes 3001 to 3004 and 4005 give UnsupportedFormat.
            // Any other code, such as 5000, becomes DecoderFailure with the details.
            switch (exception.code) {
                case 2001:
                case 2002:
                    errorDecoderFailure = new PlaybackError$ProviderUnreachable(exception.getDetails());
                    break;
                case 2003:
                case 2004:
                case 2005:
                    errorDecoderFailure = PlaybackError$StreamNotFound.INSTANCE;
                    break;
                case 2007:
                    errorDecoderFailure = new PlaybackError$ProviderUnreachable(exception.getDetails());
                    break;
                case 3001:
                case 3002:
                case 3003:
                case 3004:
                    errorDecoderFailure = new PlaybackError$UnsupportedFormat();
                    break;
                case 4005:
                    errorDecoderFailure = new PlaybackError$UnsupportedFormat();
                    break;
                default:
                    errorDecoderFailure = new PlaybackError$DecoderFailure(exception.getDetails());
                    break;
            }
        }
        // Every path reaches this point, so each error produces exactly one Failed event.
        output.trySend(new Failed(errorDecoderFailure));
    }

    @Override
    public void onPlaybackState(int i) {
        // The raw playback-state integer goes to seekTo unchanged.
        this.session.seekTo(i);
    }
}
