package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's Composer.Empty, the marker rememberedValue() answers before a slot was written. */
public final class ComposerDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
