package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class kj0 {
    private kj0() {}

    /** ComposeUiNode.Companion (read before a layout node is emitted). */
    public static final ComposeUiNode.Companion e = ComposeUiNode.Companion;
}
