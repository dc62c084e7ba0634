/*
 * Attaches a focus-change callback to a Compose modifier, handing each new focus state to a
 * Transform.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import kotlin.jvm.functions.Function1;

/** Modifier.onFocusChanged, as ListItemContent names it. */
public final class ModifierCallbacks {
    private ModifierCallbacks() {}

    public static Modifier wrapCallback(Modifier modifier, Transform onFocusChanged) {
        // The lambda turns the Transform into the Function1 Compose expects, returning apply's
        // result.
        return FocusChangedModifierKt.onFocusChanged(modifier, (Function1) state -> onFocusChanged.apply(state));
    }
}
