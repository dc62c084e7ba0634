package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Compose's SemanticsPropertyReceiver under the name ProviderQuery's semantics blocks (its kinds 0,
 * 1, 7-11, 18, 24, 27 and 28) give it, as DrawScope2 does elsewhere: bind sets the property a
 * ColumnKey holds.
 */
public interface StatementBinder extends SemanticsPropertyReceiver {
    default void bind(ColumnKey key, Object value) {
        set(key.key, value);
    }
}
