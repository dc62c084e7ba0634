package unnamed;

/** Compose's composition locals the clickable node reads (LocalViewConfiguration). */
public final class Locals {
    public static final androidx.compose.runtime.CompositionLocal viewConfig =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration();

    private Locals() {
    }
}
