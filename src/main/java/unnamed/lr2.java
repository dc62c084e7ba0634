package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The layout node factory the inlined layouts hand to Composer.createNode. */
public final class lr2 {
    public static final Function0 u2 = ComposeUiNode.Companion.getConstructor();

    /** The kind of the default LocalDefaultProviderKinds kind 16 creates (R8 merged that class into this one). */
    public final int kind;

    private lr2() {
        this.kind = 0;
    }

    public lr2(int kind) {
        this.kind = kind;
    }

    /** The layout node's semantics id as PlayerUtils.holderForSemanticsId reads it (d). */
    public int d;
}
