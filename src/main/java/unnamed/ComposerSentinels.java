package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the marker of a slot not remembered yet, under the name RememberedEffect reads. */
public final class ComposerSentinels {
    private ComposerSentinels() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
