/*
 * Shares a single Crop ContentScale as rn0.a; its private constructor blocks instances.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale constants: a Crop. */
public final class rn0 {
    public static final ContentScale a = ContentScale.Companion.getCrop();

    private rn0() {
    }
}
