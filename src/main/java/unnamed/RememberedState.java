package unnamed;

import android.content.Context;

/**
 * foundation's AndroidEdgeEffectOverscrollEffect as ComposeLocals remembers it: made from the context, density, glow
 * colour and draw padding that ComposeLocals.DEFAULT_LOCAL provides. Its effect body is not in the tree.
 */
public final class RememberedState {
    public final Context context;
    public final Density density;
    public final long glowColor;
    public final FontFamily drawPadding;
    /** The effect's modifier node (set by its body, which is not in the tree). */
    public uh3 i;

    public RememberedState(Context context, Density density, long glowColor, FontFamily drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
