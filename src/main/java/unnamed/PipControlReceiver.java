package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ch.valtevia.player.MainActivity;

/**
 * Empfaengt die Aktionen der Bild-im-Bild-Leiste ("ch.valtevia.player.PIP_CONTROL", Extra pip_action):
 * 1 Wiedergabe/Pause, 2 vorheriger Kanal, 3 naechster Kanal.
 */
public final class PipControlReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    /** kind is R8's tag of the merged receiver class; 3 (picture-in-picture) is the only one left. */
    public PipControlReceiver(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PlaybackManager manager = AppUtils.instance.playbackManager(activity);
        switch (intent.getIntExtra("pip_action", 0)) {
            case 1:
                manager.togglePause();
                break;
            case 2:
                manager.zap(-1);
                break;
            case 3:
                manager.zap(1);
                break;
            default:
                break;
        }
    }
}
