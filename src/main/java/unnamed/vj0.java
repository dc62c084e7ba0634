package unnamed;

import androidx.compose.runtime.ComposerKt;

/** Compose runtime's error helper under its R8 name: b throws the runtime's internal error for [message]. */
public final class vj0 {
    private vj0() {
    }

    public static void b(String message) {
        ComposerKt.composeRuntimeError(message);
    }
}
