package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Holder of a Compose SemanticsPropertyKey (the real key is final, so it is held, not extended). */
public final class SemanticsKey {
    public final SemanticsPropertyKey key;

    public SemanticsKey(SemanticsPropertyKey key) {
        this.key = key;
    }
}
