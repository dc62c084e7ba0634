package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Base of the ladder's value objects (LadderReturn); R8 also put two of the settings screen's
 * composables here: the spacer at the top of its column and the quality-ladder dialog.
 */
public abstract class LadderBase {
    public static void spacer(int changed, Composer composer) {
        SettingsDialogsKt.SettingsSpacer(composer, changed);
    }

    /** The quality-ladder dialog for manager; onDismiss closes it. */
    public static void ladderAction(PlaybackManager manager, bx1 onDismiss, Composer composer, int changed) {
        SettingsDialogsKt.LadderDialog(manager, onDismiss, composer, changed);
    }
}
