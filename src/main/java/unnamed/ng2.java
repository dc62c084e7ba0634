package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import java.util.Locale;

/** Shared R8 holder: only the members the code calls. */
public final class ng2 {
    private ng2() {
    }

    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClick); bit 3 of defaults keeps
     * enabled at its default (true).
     */
    public static Modifier B(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled,
            String onClickLabel, bx1 onClick, int defaults) {
        return LiveTabKt.clickable(modifier, interactionSource, indication, (defaults & 8) != 0 || enabled, onClickLabel, onClick);
    }

    /** A demo channel as the channel list shows it: no provider and no stream (its clip is copied on import). */
    public static Channel t(tg3 demo) {
        return new Channel(null, null, null, demo.a, demo.a.toLowerCase(Locale.ROOT), null, null, null, null, 0, null);
    }
}
