package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import java.io.Closeable;

/** Holder: kotlin.io.CloseableKt.closeFinally (the end of Closeable.use) under its R8 name. */
public class d10 {
    /** R8 also gave bcprov's ECMultiplier this name: multiply(point, k). */
    public sc1 K(sc1 point, java.math.BigInteger k) {
        return point.multiply(k);
    }

    public static void l(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** materializeModifier: resolves composed modifiers before a node gets them. */
    public static Modifier w(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
