package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * The pairing screen in manual mode (its "manual" button; ax5 without a kind): the title and a
 * button back to the code and QR panels.
 */
public final class ManualPairingContent implements rx1 {
    public final bx1 onBack;
    public final MutableState showManual;

    public ManualPairingContent(bx1 onBack, MutableState showManual) {
        this.onBack = onBack;
        this.showManual = showManual;
    }

    @Override
    public final Object i(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            y76.b(jn2.f0(2131690116, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ScreenTitle.style(), composer, 0, 0, 131070);
            we2.m(jn2.f0(2131690114, composer), (bx1) () -> {
                showManual.setValue(Boolean.FALSE);
                return vh6.a;
            }, null, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return vh6.a;
    }
}
