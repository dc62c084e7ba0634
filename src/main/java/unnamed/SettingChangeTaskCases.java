package unnamed;

/**
 * SettingChangeTask's case 0, moved out unchanged (held out, see README; SettingChangeTask.java is built with its other
 * cases and rejects this one). It toggles PlaybackManager.setAppVisible, a boolean setting of the manager that no
 * member in the tree holds (cases 1-7 and the default are the switches the manager does hold).
 */
final class SettingChangeTaskCases {
    public final int settingId;
    public final PlaybackManager viewModel;
    public final boolean enabled;

    SettingChangeTaskCases(PlaybackManager viewModel, boolean enabled, int settingId) {
        this.settingId = settingId;
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    public final Object execute() {
        switch (this.settingId) {
            case 0: {
                var target = viewModel;
                if (target != null) {
                    target.setAppVisible(enabled != true);
                }
                return Unit.INSTANCE;
            }
        }
        throw new IllegalStateException("settingId " + this.settingId);
    }
}
