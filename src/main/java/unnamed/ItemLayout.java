package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Owner of the app's item label composable (ResourceTextLambda cases 26/27 draw it); its body is not in the tree. */
public final class ItemLayout {
    private ItemLayout() {}

    public static void itemLabel(String text, Modifier modifier, float weight, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ItemLayout.itemLabel: the item label composable is not in the tree");
    }

    /** Modifier.padding(horizontal, vertical) with its $default mask (we2.s0), as ContentLambda names it. */
    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return we2.s0(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(all) (we2.q0), as ContentLambda names it. */
    public static Modifier uniformPadding(Modifier modifier, float all) {
        return we2.q0(modifier, all);
    }
}
