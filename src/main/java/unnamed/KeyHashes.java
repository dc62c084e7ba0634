package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Updater.set's changed branch for a layout node's composite key hash: remembers the hash, then applies the setter. */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static void apply(int remembered, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }
}
