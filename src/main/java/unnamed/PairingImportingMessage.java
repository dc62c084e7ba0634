/*
 * Composable body of the dialog shown while a pairing import runs: it draws the import state's
 * message in the palette's primary text color with the now-playing title style. PairingStatusView
 * builds it for a PairingImportingState.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The pairing import's dialog body (kind 0): the import in progress, its message. */
public final class PairingImportingMessage implements rx1 {
    public final int kind;
    public final ThemePalette palette;
    public final PairingImportingState state;

    public PairingImportingMessage(int kind, ThemePalette palette, PairingImportingState state) {
        this.kind = kind;
        this.palette = palette;
        this.state = state;
    }

    @Override
    public final Object i(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        // The text is drawn unless the caller's flags mark the arguments unchanged and the
        // composer allows skipping; a skip keeps the text from the last pass.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            y76.b(state.message, null, palette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.NowPlayingTitle.style(), composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return vh6.a;
    }
}
