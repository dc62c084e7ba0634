package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Opens the system file picker of a settings button: mode 1 creates the backup file (its
 * suggested name), mode 2 picks a JSON file to restore.
 */
public final class ToggleCallback implements bx1 {
    public final ActivityResultLauncher launcher;
    public final int mode;

    public ToggleCallback(ActivityResultLauncher launcher, int mode) {
        this.launcher = launcher;
        this.mode = mode;
    }

    @Override
    public final Object b() {
        if (mode == 1) {
            launcher.launch("backup-" + java.time.LocalDate.now() + ".json");
        } else {
            launcher.launch(new String[]{"application/json"});
        }
        return kotlin.Unit.INSTANCE;
    }
}
