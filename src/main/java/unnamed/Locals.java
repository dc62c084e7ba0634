package unnamed;

/** Compose's composition locals the clickable node reads (LocalViewConfiguration). */
public final class Locals {
    public static final androidx.compose.runtime.CompositionLocal viewConfig =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration();

    /** ComposeUiNode.Constructor, the layout node factory the compiled layouts create their node with. */
    public static final kotlin.jvm.functions.Function0 provider = NodeFactories.LAYOUT;

    private Locals() {
    }
}
