package unnamed;

import androidx.compose.runtime.Composer;

/** The settings screen's advanced dialogs (R8 holder): the advanced playback options and the reset. */
public final class ContainerDialogs {
    private ContainerDialogs() {}

    public static void optionsDialog(PlaybackManager manager, bx1 onDismiss, Composer composer, int changed) {
        SettingsDialogsKt.AdvancedDialog(manager, onDismiss, composer, changed);
    }

    public static void confirmDialog(PlaybackManager manager, bx1 onDismiss, Composer composer, int changed) {
        SettingsDialogsKt.ResetDialog(manager, onDismiss, composer, changed);
    }
}
