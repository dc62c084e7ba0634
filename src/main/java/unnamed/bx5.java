package unnamed;

import androidx.compose.runtime.Composer;

/** The TV main screen's dialogs (we2.g content): kind 12 a recording's takeover question, 13 a channel switch ending a recording. */
public final class bx5 implements rx1 {
    public final Object palette, subject, viewModel;
    public final int kind;

    public bx5(Object palette, Object subject, Object viewModel, int kind) {
        this.palette = palette;
        this.subject = subject;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj, Object changed) {
        final Composer composer = (Composer) obj;
        if (composer.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            if (kind == 12) {
                TvOverlayKt.TvTakeoverDialog((ThemePalette) palette, (PendingTakeover) subject, (qm) viewModel, composer, 0);
            } else {
                TvOverlayKt.TvConflictDialog((ThemePalette) palette, (ZapConfirmation) subject, (qm) viewModel, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return vh6.a;
    }
}
