package unnamed;

import kotlin.Unit;

/**
 * The settings switch for the experimental import over pairing (SettingChangeTask case 2, moved
 * out): stores the opposite of enabled, the switch's current state.
 */
public final class ExperimentalSettingChange implements ActionCompletion {
    public final PlaybackManager viewModel;
    public final boolean enabled;

    public ExperimentalSettingChange(PlaybackManager viewModel, boolean enabled) {
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object execute() {
                final PlaybackManager manager = this.viewModel;
                if (manager != null) {
                    manager.applySetting(!this.enabled);
                }
                return Unit.INSTANCE;
    }
}
