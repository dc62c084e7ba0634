/*
 * Applies a settings switch value to the recorder, with the branch number fixed at construction
 * choosing which setting it changes. Each accepted call returns Unit, so the object can serve as a
 * Kotlin one-argument callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The settings screen's playback switches (cases 4 and 5 of RecorderStateHandler, moved out):
 * 4 the energy saver, 5 timeshift stored on the device. Both persist in prefs "playback".
 */
public final class PlaybackSwitchAction implements Function1 {
    public final int branch;
    public final PlaybackManager recorder;

    public PlaybackSwitchAction(PlaybackManager recorder, int branch) {
        this.branch = branch;
        this.recorder = recorder;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.branch) {
        case 4: {
            // The value must be a non-null Boolean: null throws NullPointerException on unboxing,
            // and any other type throws ClassCastException.
            Boolean enabled = (Boolean) value;
            boolean energySaver = enabled;
            if (this.recorder != null) {
                MutableStateFlow state = this.recorder.getEnergySaverState();
                // The flow is set before the preference is saved, so observers see the change even
                // though apply() writes asynchronously.
                state.setValue(enabled);
                this.recorder.prefs.edit().putBoolean("energy_saver", energySaver).apply();
            }

            return UnitValue.INSTANCE;
        }
        case 5: {
            boolean onDisk = (Boolean) value;
            if (this.recorder != null) {
                this.recorder.setTimeshiftOnDisk(onDisk);
            }

            return UnitValue.INSTANCE;
        }
        default:
            throw new IllegalArgumentException("branch " + this.branch);
        }
    }
}
