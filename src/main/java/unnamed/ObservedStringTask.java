/*
 * Applies one string property change from the mpv engine to an MpvPlayer and then publishes the
 * player's state. The constructor stores the player, property name and value, and run casts them
 * back and switches on the name. Most cases store the value in a player field, with an empty
 * string turned into null. The decoder case also logs, emits events, may report an error and ends
 * a running hardware recovery. Every case, including an unknown name, ends in publishState.
 */
package unnamed;

import android.util.Log;

import ch.valtevia.player.mpv.MpvPlayer;

import java.time.Duration;
import java.time.Instant;
import java.util.Locale;

import kotlinx.coroutines.Job;

/** The handler of an observed string property (taken out of ParallelTask, its case 9), run on the engine thread. */
public final class ObservedStringTask implements ActionCompletion
{
    /**
     * Typed Object but cast back in run, so they must hold an MpvPlayer, a String name and a
     * String value.
     */
    public final Object dependency;
    public final Object extra;
    public final Object receiver;

    /**
     * Nothing is checked here; every named case except sub-text calls a method on value, so a null
     * value fails there.
     */
    public ObservedStringTask(MpvPlayer player, String property, String value) {
        this.dependency = player;
        this.extra = property;
        this.receiver = value;
    }

    @Override
    public final Object run()
    {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object extra = this.extra;
        Object dependency = this.dependency;
        Object receiver = this.receiver;
                MpvPlayer mpvPlayer = (MpvPlayer) dependency;
                String property = (String) extra;
                String value = (String) receiver;
                switch (property) {
                    case "sub-text":
                        // A blank subtitle becomes null, which clears the shown text instead of
                        // showing whitespace.
                        mpvPlayer.subtitleText.update(!StringUtil.isBlank(value) ? value : null);
                        break;
                    case "video-out-params/pixelformat":
                        mpvPlayer.pixelFormat = value.length() != 0 ? value : null;
                        break;
                    case "hwdec-current": {
                        // An empty decoder name clears the field with no log or event.
                        if (value.length() == 0) {
                            mpvPlayer.hwdecCurrent = null;
                            break;
                        }
                        // "no" is stored and compared as "software", so later checks only need to
                        // test one word.
                        if (value.equals("no")) {
                            value = "software";
                        }
                        // A repeated value stops here, so the logs and events below fire only on a
                        // change.
                        if (value.equals(mpvPlayer.hwdecCurrent)) {
                            break;
                        }
                        // The old decoder is kept so the fallback check below can tell a
                        // hardware-to-software switch from a first report.
                        String previous = mpvPlayer.hwdecCurrent;
                        mpvPlayer.hwdecCurrent = value;
                        // Software without an attached surface is only noted as held; no error,
                        // fallback or recovery step follows.
                        if (value.equals("software") && !mpvPlayer.surfaceAttached) {
                            Log.i("neverlag-mpv",
                                    "Decoder ohne Surface in Software (gehalten) \u2014 kein Urteil");
                            mpvPlayer.emitEvent("hwdec", "software (ohne Surface, Wiedergabe gehalten \u2014 kein Urteil)",
                                    null);
                            break;
                        }
                        if (value.equals("software")) {
                            Log.w("neverlag-mpv", "Hardware-Dekodierung NICHT aktiv \u2014 Software-Decode");
                        } else {
                            Log.i("neverlag-mpv", "Hardware-Dekodierung aktiv: ".concat(value));
                        }
                        mpvPlayer.emitEvent("hwdec", value, null);
                        VideoOutputMode videoOutput = mpvPlayer.videoOutput;
                        boolean strictMediaCodec = mpvPlayer.strictMediaCodec;
                        // The error needs all three at once: embedded output, software decoding
                        // and strict MediaCodec mode.
                        if (videoOutput == VideoOutputMode.EMBED && value.equals("software") && strictMediaCodec) {
                            mpvPlayer.reportError("Decoder in Software (" + mpvPlayer.videoCodec
                                    + ") \u2014 dieser VO zeigt nur MediaCodec-Frames");
                        }
                        // The fallback event needs a previous hardware name; a null previous
                        // (first report) or software before emits nothing.
                        if (value.equals("software") && previous != null && !previous.equals("software")) {
                            mpvPlayer.emitEvent("hwdec-fallback-detected",
                                    Strings.concat(previous,
                                    " \u2192 software \u2014 Bild l\u00e4uft in Software; Heilung nach 10 s ohne Decoder-Fehler bei \u2265 2160p oder Drops > 5/s, ein Eingriff je 2 min (Koordinator, Policy ",
                                    mpvPlayer.recoveryPolicy == RecoveryPolicy.RECOVER ? "recover" : "observeOnly", ")"), null);
                        }
                        Instant startedAt = mpvPlayer.recoveryStartedAt;
                        // A hardware name while a recovery is running means it succeeded. For
                        // example, 2350 ms gives 2.35 s. The job is cancelled and both fields are
                        // cleared so the result is reported once, with the seconds both in the
                        // text and as the payload.
                        if (!value.equals("software") && startedAt != null) {
                            double seconds = Duration.between(startedAt, Instant.now()).toMillis() / 1000.0;
                            Job recoveryJob = mpvPlayer.recoveryJob;
                            if (recoveryJob != null) {
                                recoveryJob.cancel(null);
                            }
                            mpvPlayer.recoveryJob = null;
                            mpvPlayer.recoveryStartedAt = null;
                            mpvPlayer.emitEvent("hwdec-recovery-result",
                                    String.format(Locale.ROOT,
                                    "Hardware zur\u00fcck (%s) nach %.2f s, Puffer %.1f s",
                                    value, seconds, mpvPlayer.bufferSeconds()), seconds);
                        }
                        break;
                    }
                    case "audio-codec-name":
                        mpvPlayer.audioCodec = value.length() != 0 ? value : null;
                        break;
                    case "video-codec":
                        mpvPlayer.videoCodec = value.length() != 0 ? value : null;
                        break;
                    case "video-out-params/colorlevels":
                        mpvPlayer.colorLevels = value.length() != 0 ? value : null;
                        break;
                    case "video-out-params/primaries":
                        mpvPlayer.primaries = value.length() != 0 ? value : null;
                        break;
                    case "video-out-params/gamma": {
                        // An empty value is stored as null, so a repeated empty value passes this
                        // check again, but it only re-stores null.
                        if (value.equals(mpvPlayer.gamma)) {
                            break;
                        }
                        mpvPlayer.gamma = value.length() == 0 ? null : value;
                        // Only the pq and hlg transfer functions are logged and emitted as HDR.
                        if (!value.equals("pq") && !value.equals("hlg")) {
                            break;
                        }
                        Log.w("neverlag-mpv", "HDR-Stream erkannt (" + value + ")");
                        mpvPlayer.emitEvent("hdr-detected",
                                Builders.appendAndBuild(new StringBuilder("HDR-Transferfunktion "), value,
                                " \u2014 Tone-Mapping \u00fcber mpv/gpu, Qualit\u00e4t ger\u00e4teabh\u00e4ngig"),
                                null);
                        break;
                    }
                    default:
                        break;
                }
                // Reached after every case, so listeners see the new state even when the name
                // matched nothing.
                mpvPlayer.publishState();
                return unitValue;
    }
}
