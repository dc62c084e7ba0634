package unnamed;

import androidx.compose.runtime.Composer;

/** material3's color-scheme token read (ColorSchemeKeyTokens.value) as ContentLayer calls it: its body is not in the tree. */
public final class Dimension {
    private Dimension() {
    }

    public static long resolve(Object token, Composer composer) {
        throw new UnsupportedOperationException("Dimension.resolve: material3's token read is not in the tree");
    }
}
