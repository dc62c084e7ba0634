package unnamed;

import androidx.compose.runtime.Composer;

public final class qj0 {
    /** Composer.Empty: what rememberedValue answers for a slot not written yet. */
    public static final Object a = Composer.Companion.getEmpty();

    private qj0() {}
}
