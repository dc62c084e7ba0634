package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class wn2 {
    private wn2() {}

    /** Spacer(modifier). */
    public static void e(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Invalidates a node after its element updated it (Compose's node invalidation): not in the tree. */
    public static void x(ComposableNode node) {
        throw new UnsupportedOperationException("wn2.x: Compose's invalidation of the updated node is not in the tree");
    }
}
