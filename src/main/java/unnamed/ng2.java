package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** R8 holder: only the members the code calls. */
public final class ng2 {
    private ng2() {}

    /** The purchase screen (route "purchase:<target>"). */
    public static void l(bx1 onContinue, bx1 onDone, Modifier modifier, Composer composer, int changed) { PurchaseScreenKt.PurchaseScreen(onContinue, onDone, modifier, composer, changed); }
}
