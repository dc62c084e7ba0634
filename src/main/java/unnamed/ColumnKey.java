package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** A Compose SemanticsPropertyKey under the name ProviderQuery's semantics blocks read it by (Columns). */
public final class ColumnKey {
    public final SemanticsPropertyKey key;

    public ColumnKey(SemanticsPropertyKey key) {
        this.key = key;
    }
}
