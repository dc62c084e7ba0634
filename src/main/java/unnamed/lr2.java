package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The layout node factory the inlined layouts hand to Composer.createNode. */
public final class lr2 {
    public static final Function0 u2 = ComposeUiNode.Companion.getConstructor();

    private lr2() {}
}
