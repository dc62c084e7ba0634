/*
 * Gives Java callers one static entry to Compose's rememberSaveable, passing the composer and
 * change flags through and casting the raw saver and init to the types Compose expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** Compose's rememberSaveable (R8 name of the holder), called with the composer. */
public final class SaveableHelpers {
    private SaveableHelpers() {}

    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        // The null is the key argument, and the final 4 is Kotlin's default-argument mask with the
        // key's bit set, so Compose uses its own key.
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, Object>) saver, null, (Function0<Object>) init, composer, changed, 4);
    }
}
