package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class ti2 {
    private ti2() {}

    /** rememberSaveable(*inputs, init): kept across recreation in the saved-state registry. */
    public static Object R(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    /** rememberSaveable(*inputs, saver, init) with the key left at its default (bit 3 of defaults). */
    public static Object T(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        // Typed as Function0<Object> so javac takes the plain overload, not the MutableState one.
        Function0<Object> typed = init;
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ?>) saver, null, typed, composer, changed, defaults);
    }
}
