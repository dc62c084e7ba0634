/*
 * Applies one boolean property report from mpv to the MpvPlayer it was built with, picking the
 * case by property name, and then publishes the player's info. Each known name stores the flag in
 * one player field. Several cases also clear frameQueue.pending when the flag turns true.
 * "paused-for-cache" carries most of the logic: a change to buffering records the start time and
 * counts the underrun, and the end adds the elapsed seconds and resets audioResyncConfig. Every
 * such report also sets or clears the connection's lastCheck under its lock. Unknown names change
 * no field.
 */
package unnamed;

import android.util.Log;

import ch.valtevia.player.mpv.MpvPlayer;

import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Locale;

/** The handler of an observed flag property (taken out of MpvPropertyTask, its case 1), run on the engine thread. */
public final class ObservedFlagTask implements ActionCompletion {

    /**
     * The reported value, the player it applies to and the property name; run casts target and
     * payload back to their types.
     */
    public final boolean flag;
    public final Object target;
    public final Object payload;

    public ObservedFlagTask(MpvPlayer mpvPlayer, String property, boolean z) {
        this.target = mpvPlayer;
        this.payload = property;
        this.flag = z;
    }

    @Override
    public final Object run() {
        Long valueOf;
                // The property name must be non-null, because a switch on a null String throws
                // NullPointerException.
                String str2 = (String) this.payload;
                MpvPlayer mpvPlayer = (MpvPlayer) this.target;
                boolean z2 = this.flag;
                switch (str2) {
                    case "core-idle":
                        mpvPlayer.seekable = z2;
                        if (z2) {
                            mpvPlayer.frameQueue.pending = null;
                            break;
                        }
                        break;
                    case "paused-for-cache":
                        // Only a real change acts, so a repeated true neither counts a second
                        // underrun nor moves the recorded start time.
                        if (z2 != mpvPlayer.isBuffering) {
                            mpvPlayer.isBuffering = z2;
                            if (z2) {
                                // The start time waits in lastSeekTime until the matching false
                                // report, and bufferSize2 counts how many underruns began.
                                mpvPlayer.lastSeekTime = Instant.now();
                                mpvPlayer.bufferSize2++;
                                mpvPlayer.frameQueue.pending = null;
                                Log.w("neverlag-mpv", "Puffer-Underrun beginnt (paused-for-cache)");
                                mpvPlayer.emitEvent("underrun-start", "Puffer leer, Wiedergabe hält an", null);
                            } else {
                                Instant instant = mpvPlayer.lastSeekTime;
                                // With no recorded start, the end of an underrun adds nothing and
                                // leaves the stats as they are.
                                if (instant != null) {
                                    // The value is in seconds despite the local name: 2500 ms
                                    // between start and now gives 2.5, which is added to
                                    // underrunSeconds and sent with the event.
                                    double millis = Duration.between(instant, Instant.now()).toMillis() / 1000.0;
                                    mpvPlayer.lastSeekTime = null;
                                    mpvPlayer.underrunSeconds += millis;
                                    Log.w("neverlag-mpv", "Puffer-Underrun vorbei nach " + String.format(Locale.ROOT, "", Arrays.copyOf(new Object[]{Double.valueOf(millis)}, 1)) + "");
                                    mpvPlayer.emitEvent("underrun-end", "Wiedergabe läuft weiter", Double.valueOf(millis));
                                    // The end of an underrun resets the stats to reason UNDERRUN
                                    // at the current ClockSource time, inactive and with no
                                    // detail.
                                    UnderrunStats state = mpvPlayer.audioResyncConfig;
                                    StateReason reason = StateReason.UNDERRUN;
                                    double now = ClockSource.now();
                                    state.reason = reason;
                                    state.since = now;
                                    state.active = false;
                                    state.detail = null;
                                }
                            }
                        }
                        // This runs on every paused-for-cache report, even an unchanged one. True
                        // keeps an existing lastCheck or starts one from System.nanoTime(); false
                        // clears it. The write is made while holding session.lock.
                        BandwidthMonitor session = mpvPlayer.connection;
                        if (session != null) {
                            synchronized (session.lock) {
                                if (z2) {
                                    Long l = session.lastCheck;
                                    if (l != null) {
                                        valueOf = Long.valueOf(l.longValue());
                                    } else {
                                        valueOf = Long.valueOf(System.nanoTime());
                                    }
                                } else {
                                    valueOf = null;
                                }
                                session.lastCheck = valueOf;
                            }
                            break;
                        }
                        break;
                    case "seeking":
                        mpvPlayer.forceHls = z2;
                        if (z2) {
                            mpvPlayer.frameQueue.pending = null;
                        }
                        if (!z2) {
                            break;
                        } else {
                            // When seeking starts while a reload in IN_PLACE mode is pending, that
                            // reload is marked for an exact seek.
                            SoftReloadState seekRequest = mpvPlayer.reloadState;
                            if (seekRequest != null && seekRequest.mode == SeekMode.IN_PLACE) {
                                seekRequest.exactSeek = true;
                                break;
                            }
                        }
                        break;
                    case "pause":
                        mpvPlayer.active = z2;
                        if (z2) {
                            mpvPlayer.frameQueue.pending = null;
                            break;
                        }
                        break;
                    case "vo-configured":
                        mpvPlayer.frameSeen = z2;
                        // cacheMissCount is reset only when video output becomes configured with
                        // EMBED output and a start that is not deferred.
                        if (z2 && mpvPlayer.videoOutput == VideoOutputMode.EMBED && !mpvPlayer.deferredStart) {
                            mpvPlayer.cacheMissCount = 0;
                            break;
                        }
                        break;
                }
                // This runs for every property, including unknown names and unchanged values.
                mpvPlayer.publishInfo();
                return UnitValue.INSTANCE;
    }

}
