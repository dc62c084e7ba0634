package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

/**
 * Compose's SemanticsProperties keys under the names ProviderQuery's semantics blocks read: the
 * indexes they take from ProviderSql.columns (2, 3, 11) are those of paneTitle, liveRegion and
 * traversalIndex in the semantics setters' delegated-property table.
 */
public final class Columns {
    public static final ColumnKey providerId = new ColumnKey(SemanticsProperties.INSTANCE.getPaneTitle());
    public static final ColumnKey payload = new ColumnKey(SemanticsProperties.INSTANCE.getLiveRegion());
    public static final ColumnKey rating = new ColumnKey(SemanticsProperties.INSTANCE.getTraversalIndex());

    private Columns() {
    }
}
