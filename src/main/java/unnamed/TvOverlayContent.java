/*
 * A composable body for the TV screen's overlay that holds the screen's states, preferences and
 * view model, and passes them unchanged to TvOverlayKt.TvOverlay when Compose runs it. If nothing
 * changed, it skips the group instead.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/** The TV main screen's overlay content (menu, panels, welcome, number entry): TvOverlay with the screen's states. */
public final class TvOverlayContent implements rx1 {
    public final boolean entitled;
    /**
     * These states are shared with the screen that created this object, so TvOverlay's writes are
     * seen there too.
     */
    public final MutableState menuOpen, welcomeVisible, searchOpen, settingsOpen, guideOpen, inputBuffer, inputActive, overlayMessage;
    public final SharedPreferences preferences;
    public final qm viewModel;
    public final MutableIntState numberInput;

    public TvOverlayContent(boolean entitled, MutableState menuOpen, MutableState welcomeVisible, SharedPreferences preferences, MutableState searchOpen,
            MutableState settingsOpen, MutableState guideOpen, qm viewModel, MutableState inputBuffer, MutableState inputActive,
            MutableIntState numberInput, MutableState overlayMessage) {
        this.entitled = entitled;
        this.menuOpen = menuOpen;
        this.welcomeVisible = welcomeVisible;
        this.preferences = preferences;
        this.searchOpen = searchOpen;
        this.settingsOpen = settingsOpen;
        this.guideOpen = guideOpen;
        this.viewModel = viewModel;
        this.inputBuffer = inputBuffer;
        this.inputActive = inputActive;
        this.numberInput = numberInput;
        this.overlayMessage = overlayMessage;
    }

    @Override
    public final Object i(Object obj, Object changed) {
        final Composer composer = (Composer) obj;
        // When the low two bits of changed equal 2 (for example 6 & 3 = 2), no inputs changed and
        // the composer may skip. Otherwise TvOverlay runs again.
        if (composer.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            TvOverlayKt.TvOverlay(entitled, menuOpen, welcomeVisible, preferences, searchOpen, settingsOpen, guideOpen, viewModel,
                    inputBuffer, inputActive, numberInput, overlayMessage, composer, 0, 0);
        } else {
            // Keeps this group's previous composition as it was.
            composer.skipToGroupEnd();
        }
        return vh6.a;
    }
}
