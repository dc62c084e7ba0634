package unnamed;

import ch.valtevia.player.mpv.MPVNative;
import ch.valtevia.player.mpv.MpvPlayer;

/**
 * Resumes a film at its saved position (taken out of RelayEventContinuation, its case 10), run on
 * the engine thread once the file is loaded. The case's restoreState() call is left out: its body
 * is not in the tree.
 */
public final class ResumeSeekTask implements ActionCompletion {
    public final Object captured;

    public ResumeSeekTask(final MpvPlayer player) {
        this.captured = player;
    }

    @Override
    public final Object run() {
                        UnitValue unit = UnitValue.INSTANCE;
                        // Restore, seek and unpause run only while a native handle exists.
                        if (((MpvPlayer) captured).mpvHandle != 0L) {
                            Double position = ((MpvPlayer) captured).resumePosition;
                            if (position != null && position > 0.0) {
                                MpvPlayer player = (MpvPlayer) captured;
                                try {
                                    // Seeks one second before the saved position, clamped at 0:
                                    // 42.0 gives "41.0" and 0.5 gives "0.0". A failed seek is
                                    // ignored, so the player is still unpaused.
                                    player.command("seek", String.valueOf(Math.max(0.0, position.doubleValue() - 1.0)), "absolute");
                                } catch (Throwable ignored) {}
                            }
                            MPVNative.nativeSetPropertyFlag(((MpvPlayer) captured).mpvHandle, "pause", false);
                        }
                        return unit;
    }
}
