/*
 * Turns the number of running recordings into the recording foreground service's state: branch 0
 * stores the count on the manager, then starts the service with the count as an extra while any
 * recording runs and stops it at zero. Any other branch does nothing and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import ch.valtevia.player.model.RecordingForegroundService;
import kotlin.jvm.functions.Function1;

/**
 * The recordings' state source (case 0 of RecorderStateHandler, moved out): the number of running
 * recordings starts or stops RecordingForegroundService.
 */
public final class RecordingServiceSwitch implements Function1 {
    public final int branch;
    public final PlaybackManager recorder;

    public RecordingServiceSwitch(PlaybackManager recorder, int branch) {
        this.branch = branch;
        this.recorder = recorder;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.branch) {
        case 0: {
            // The value must be an Integer; null or another type throws here.
            int activeSessions = (Integer) value;
            this.recorder.setActiveRecordings(activeSessions);
            Context context = this.recorder.getContext();
            Intent intent = (new Intent(context, RecordingForegroundService.class)).putExtra("active_sessions", activeSessions);
            // For example, a count of 2 starts the service and 0 stops it.
            if (activeSessions > 0) {
                context.startForegroundService(intent);
            } else {
                context.stopService(intent);
            }

            return UnitValue.INSTANCE;
        }
        }
        return UnitValue.INSTANCE;
    }
}
