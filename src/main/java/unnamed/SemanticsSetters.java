/*
 * Sets a receiver's content description to a single label, wrapped as a one-element list under
 * labelKey.
 */
package unnamed;

import java.util.Collections;

/** Compose's semantics setters: contentDescription = label. */
public final class SemanticsSetters {
    public static void setLabel(SemanticsReceiver semantics, String label) {
        semantics.set(SemanticsKeys.labelKey, Collections.singletonList(label));
    }
}
