package unnamed;

import android.hardware.display.DisplayManager;

import ch.valtevia.player.MainActivity;

import kotlin.jvm.internal.Ref;

/** Wertet den Display-Modus nach jeder Aenderung der Anzeige neu aus (nur TV). */
public final class DisplayModeListener implements DisplayManager.DisplayListener {
    public final MainActivity activity;
    public final PlaybackManager manager;
    /** The last logged mode id, shared with the start-up call. */
    public final Ref.IntRef lastModeId;

    public DisplayModeListener(MainActivity activity, PlaybackManager manager, Ref.IntRef lastModeId) {
        this.activity = activity;
        this.manager = manager;
        this.lastModeId = lastModeId;
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        MainActivity.applyDisplayMode(activity, manager, lastModeId, "nach Wechsel");
    }
}
