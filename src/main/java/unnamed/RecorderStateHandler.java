package unnamed;

import android.content.Context;
import android.content.Intent;

import ch.valtevia.player.model.RecordingForegroundService;

/**
 * One callback class serves several state sources, and branch picks the action. Any branch other
 * than 0 to 6 sets app visibility, as branches 1 to 3 do.
 */
public final class RecorderStateHandler implements Callback {
    public final int branch;
    public final AppContainer recorder;

    public RecorderStateHandler(AppContainer recorder, int branch) {
        this.branch = branch;
        this.recorder = recorder;
    }

    @Override
    public final Object apply(Object value) {
        switch(this.branch) {
        case 0: {
            int activeSessions = (Integer) value;
            this.recorder.activeSessions = activeSessions;
            Context context = this.recorder.context;
            // The count travels as the active_sessions extra. Above zero it starts the foreground
            // service; zero or below stops it with the same intent.
            Intent intent = (new Intent(context, RecordingForegroundService.class)).putExtra("active_sessions", activeSessions);
            if (activeSessions > 0) {
                context.startForegroundService(intent);
            } else {
                context.stopService(intent);
            }

            return UnitValue.INSTANCE;
        }
        case 1:
            this.recorder.setAppVisible((Boolean) value);
            return UnitValue.INSTANCE;
        case 2:
            this.recorder.setAppVisible((Boolean) value);
            return UnitValue.INSTANCE;
        case 3:
            this.recorder.setAppVisible((Boolean) value);
            return UnitValue.INSTANCE;
        case 6:
            // Unlike the other branches, this returns a disposer instead of Unit.
            return new DisposeCallback(13, this.recorder);
        default:
            this.recorder.setAppVisible((Boolean) value);
            return UnitValue.INSTANCE;
        }
    }
}
