package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier helpers RememberedEffect calls. */
public final class Modifiers {
    private Modifiers() {}

    /**
     * Compose's drawWithCache with the given cache block: the block draws through the tree's CacheScope, not Compose's
     * CacheDrawScope, so the hand-on is not in the tree.
     */
    public static Modifier applyEffect(Modifier modifier, Transform block) {
        throw new UnsupportedOperationException("Modifiers.applyEffect: drawWithCache on the tree's CacheScope is not in the tree");
    }
}
