/*
 * Wraps two Compose semantics property keys, traversal index and content description, so callers
 * can set them through SemanticsKey.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

/** Compose's semantics property keys the code sets. */
public final class SemanticsKeys {
    public static final SemanticsKey floatKey = new SemanticsKey(SemanticsProperties.INSTANCE.getTraversalIndex());
    public static final SemanticsKey labelKey = new SemanticsKey(SemanticsProperties.INSTANCE.getContentDescription());
}
