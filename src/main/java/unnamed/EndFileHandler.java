/*
 * Reacts to the player's end-of-file notification, where event 0 is end of stream and 4 is an
 * error, as the log and event texts show. It clears the loaded flag and cancels the stall job,
 * then takes one path: ignore a stale end-file while a new file loads, recover a live or unknown
 * stream, report the end of finite media, or schedule a retry after an error. Every path,
 * including other event codes, ends by publishing player info.
 */
package unnamed;

import android.util.Log;

import ch.valtevia.player.mpv.MpvPlayer;

import java.time.Duration;
import java.time.Instant;

public final class EndFileHandler implements ActionCompletion {
    public final MpvPlayer player;
    public final int event;
    public final int errorCode;
    public final String errorMessage;

    public EndFileHandler(MpvPlayer player, int event, int errorCode, String errorMessage) {
        this.player = player;
        this.event = event;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object run() {
        int i = this.event;

        MpvPlayer mpvPlayer = this.player;
        mpvPlayer.fileLoaded2 = false;
        mpvPlayer.cancelStallJob();

        // While a new file loads, eof or error belongs to the replaced file, so only a diagnostic
        // event is emitted and state stays unchanged.
        if (mpvPlayer.isLoadingFile && (i == 0 || i == 4)) {
            StringBuilder sb = new StringBuilder("end-file der abgelösten Datei (");
            sb.append(i == 0 ? "eof" : "Fehler: ".concat(this.errorMessage));
            sb.append(") während des Ladens — kein Neuaufbau");
            mpvPlayer.emitEvent("end-file-superseded", sb.toString(), null);
        } else if (i == 0) {
            StreamRequest streamRequest = mpvPlayer.currentSource;
            // With no source or a live source, eof means the server stopped sending rather than
            // the media ending.
            if (streamRequest == null || (streamRequest.kind instanceof LiveSource)) {
                BandwidthMonitor connection = mpvPlayer.connection;
                final ConnectionSnapshot connectionSnapshot = connection != null ? connection.snapshot() : null;
                // A FAILED connection snapshot takes priority: its error and code become the
                // Failed state instead of a reconnect.
                if (connection != null && (connectionSnapshot != null ? connectionSnapshot.state : null) == StreamState2.FAILED) {
                    mpvPlayer.updateState(new Failed(MpvPlayer.toPlaybackError(connectionSnapshot.error, connectionSnapshot.errorCode)));
                } else {
                    ServerEofArmedState serverEofArmedState = mpvPlayer.activeSession;
                    // The armed session is cleared before use so it is handled once; its age goes
                    // in seconds, e.g. 2500 ms gives 2.5.
                    if (serverEofArmedState != null) {
                        mpvPlayer.activeSession = null;
                        mpvPlayer.handleServerEof("Cache gespielt (end-file eof)", Duration.between(serverEofArmedState.at, Instant.now()).toMillis() / 1000.0);
                    } else {
                        mpvPlayer.tryReconnect("Server hat den Stream beendet (eof)", false, 4);
                    }
                }
            } else {
                StallInfo stallInfo = mpvPlayer.cacheAhead;
                // The cache-ahead seconds travel with media-ended, or null when no value is known.
                Double dValueOf = stallInfo != null ? Double.valueOf(StallInfo.toSeconds(stallInfo.value)) : null;
                StringBuilder sb2 = new StringBuilder("Ende der Datei");
                StallInfo stallInfo2 = mpvPlayer.cachedAhead;
                // Appends the rounded cached-ahead seconds, or nothing when absent.
                sb2.append(stallInfo2 != null ? StringHelpers.concatIntString(ColorUtil.round(StallInfo.toSeconds(stallInfo2.value)), " nach ", " s") : "");
                mpvPlayer.emitEvent("media-ended", sb2.toString(), dValueOf);
                // A media report is logged only after at least 20 frames.
                if (mpvPlayer.frameCount >= 20) {
                    mpvPlayer.logMediaReport("zu Ende");
                }
                mpvPlayer.updateState(EndOfMedia.INSTANCE);
            }
        } else if (i == 4) {
            Log.e("neverlag-mpv", "end-file mit Fehler " + this.errorCode + ": " + this.errorMessage);
            mpvPlayer.emitEvent("end-file-error", this.errorMessage, Double.valueOf(this.errorCode));
            StreamRequest streamRequest3 = mpvPlayer.currentSource;
            // Source and generation are captured now, as they were when the error arrived, and
            // handed to the retry task.
            int i2 = mpvPlayer.initGeneration;
            kotlinx.coroutines.Job asyncResult = mpvPlayer.autoReloadJob;
            // A pending reload is cancelled so a new error replaces it instead of stacking
            // another.
            if (asyncResult != null) {
                asyncResult.cancel(null);
            }
            mpvPlayer.autoReloadJob = p57.U(mpvPlayer.engineThread.scope, null, null, new PlaybackRetryTask(mpvPlayer, i2, streamRequest3, this.errorMessage, this.errorCode, null), 3);
        }
        // Runs on every path, so observers see the cleared loaded flag.
        mpvPlayer.publishInfo();
        return vh6.a;
    }
}
