package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** R8 holder: the purchase screen, and Modifier.clickable as the compiled screens call it. */
public final class ng2 {
    private ng2() {}

    public static void l(bx1 onContinue, bx1 onDone, Modifier modifier, Composer composer, int changed) { PurchaseScreenKt.PurchaseScreen(onContinue, onDone, modifier, composer, changed); }

    /**
     * Modifier.clickable(onClick) with Kotlin defaults: bit 1 of defaults leaves enabled at its
     * default (true); the label and role slots R8 kept as null take the defaults too.
     */
    public static Modifier C(int defaults, Function0 onClick, Modifier modifier, String onClickLabel, boolean enabled) {
        return ClickModifiers.clickable(modifier, (defaults & 1) != 0 || enabled, onClick);
    }
}
